/*
 * Hidden-video screen that shows one group's video folders and hidden videos in a grid, built on
 * the shared hide-screen base. initAdapter creates the group and video services and the grid
 * adapter. loadGroup fetches both lists for a group id and feeds them to the adapter and
 * refreshView, and onItemAction reloads with a tapped folder's id. Edit-mode actions delete or
 * restore each item the adapter reports as selected.
 */
package com.priratro.lockandvault.vault;

import android.content.Intent;
import android.widget.AdapterView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.FileGridAdapter;
import com.priratro.lockandvault.adapter.SelectionCallback;
import com.priratro.lockandvault.data.GroupVideo;
import com.priratro.lockandvault.data.HideVideo;
import com.priratro.lockandvault.entity.AppItem;
import com.priratro.lockandvault.service.GroupVideoService;
import com.priratro.lockandvault.service.VideoHideManager;

import java.util.List;

public class VideoHideActivity extends BaseHideActivity implements SelectionCallback {

    protected VideoHideManager videoService;

    protected GroupVideoService videoGroupService;
    @Override
    protected void setupViews() {
       // Unlike the picture screen, this one lets the base class's setupViews build the layout,
       // then overrides only the titles, the add-button text and the type name.
       super.setupViews();
       setTitles(R.string.video_preview_title, R.string.video_preview_title_edit);
       addText.setText(R.string.file_hide_txt_add_video);
       typeNameRes = R.string.video_preview;
   }

    @Override
    protected void loadGroup(int group) {
        List<GroupVideo> groups = this.videoGroupService.getGroupVideos(group);
        List<HideVideo> videos = this.videoService.listVideos(group);
        this.adapter.setData(groups, videos, group);
        refreshView(groups, videos);
    }

    @Override
    public void onItemAction(Object item) {
        GroupVideo group = (GroupVideo) item;
        // A null folder maps to group id -1; otherwise the Long id is narrowed to int.
        loadGroup(group != null ? group.getId().intValue() : -1);
    }

    @Override
    void initAdapter() {
        AdapterView beyondDragGrid = (AdapterView) findViewById(R.id.hide_view_list);
        videoGroupService = new GroupVideoService(VideoHideActivity.this);
        videoService = new VideoHideManager(this);
        adapter = new FileGridAdapter(VideoHideActivity.this,
                VideoHideActivity.this);
        beyondDragGrid.setAdapter(adapter);
    }

    @Override
    public void openPreview() {
        Intent intent = new Intent(this, VideoPreViewActivity.class);
        // Passes the adapter's position to the video picker under the beyondGroupId key.
        intent.putExtra("beyondGroupId", adapter.getPosition());
        startActivity(intent);
    }

    @Override
    protected void deleteSelected() {
        // The raw double cast reinterprets the selection unchecked, so a different element type
        // fails with ClassCastException in the loop.
        List<AppItem> videos = (List<AppItem>) (List) adapter.getSelectedItems();
        for(AppItem item : videos) {
            this.videoService.deleteHiddenVideo(item);
        }
    }

    @Override
    protected void recoverSelected() {
        List<AppItem> videos = (List<AppItem>) (List) adapter.getSelectedItems();
        for(AppItem item : videos) {
            videoService.restoreVideo(item);
        }
    }
}
