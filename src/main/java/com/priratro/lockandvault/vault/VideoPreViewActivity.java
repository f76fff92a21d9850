/*
 * Picker that lists the device's videos from the media store so the user can select some to hide
 * into the current group. initService builds the service and adapter and fills the adapter with
 * the query results wrapped as media items. The select-all checkbox and hideSelected both act on
 * that same adapter.
 */
package com.priratro.lockandvault.vault;

import android.widget.AdapterView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.AppLockAdapter2;
import com.priratro.lockandvault.model.VideoEntry;
import com.priratro.lockandvault.entity.MediaItem;
import com.priratro.lockandvault.service.VideoHideManager;
import com.gc.materialdesign.views.CheckBox;

import java.util.List;

public class VideoPreViewActivity extends BasePreViewActivity {

    private VideoHideManager videoService;
	AppLockAdapter2 adapter;
    @Override
    void initService() {
        videoService = new VideoHideManager(VideoPreViewActivity.this);
        AdapterView beyondDragGrid = (AdapterView) findViewById(R.id.hide_view_list);
        adapter = new AppLockAdapter2(VideoPreViewActivity.this,
                VideoPreViewActivity.this, null);
        beyondDragGrid.setAdapter(adapter);
        // The unchecked cast assumes the query returns VideoEntry elements.
        List<VideoEntry> list = (List<VideoEntry>) videoService.queryMediaStoreVideos();
        adapter.setItems(MediaItem.fromRecords(list));
    }

	@Override
	void setContentLayout() {
        setContentView(R.layout.activity_file_preview);
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitleRes(R.string.video_preview_title_add);
		CheckBox selectAll = (CheckBox) findViewById(R.id.item_file_checkbox_all);
		selectAll.setOncheckListener(new VideoCheckListener(this));
	}

	@Override
	void hideSelected() {
		List<MediaItem> videos = (List<MediaItem>) (List) adapter.getSelectedItems();
		for(MediaItem item : videos) {
            // Each selected video is hidden into the beyondGroupId group, narrowed to int.
            videoService.hideVideo(item, (int) beyondGroupId);
		}
	}
}
