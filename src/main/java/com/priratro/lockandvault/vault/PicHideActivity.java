/*
 * Hidden-picture screen that shows one group's folders and hidden images in a grid, under a banner
 * slider. setupViews builds the layout and computes the column count that initAdapter later passes
 * to the grid adapter. loadGroup fetches both lists for a group id and hands them to the adapter
 * and refreshView. onItemAction reloads with a tapped folder's id. Edit-mode actions delete or
 * restore each item the adapter reports as selected.
 */
package com.priratro.lockandvault.vault;

import android.content.Intent;
import android.widget.AdapterView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.HideImageGridAdapter;
import com.priratro.lockandvault.adapter.PlaceholderBannerAdapter;
import com.priratro.lockandvault.adapter.SelectionCallback;
import com.priratro.lockandvault.data.FolderRecord;
import com.priratro.lockandvault.data.HideImage;
import com.priratro.lockandvault.entity.HideImageExt;
import com.priratro.lockandvault.service.BannerImageLoader;
import com.priratro.lockandvault.service.GroupImageService;
import com.priratro.lockandvault.service.HiddenImageManager;
import com.priratro.lockandvault.widget.BGridView;

import java.util.List;

import ss.com.bannerslider.Slider;

public class PicHideActivity extends BaseHideActivity implements SelectionCallback {

    protected GroupImageService picGroupService;

    protected HiddenImageManager picService;

    private int columnCount;

    private Slider bannerSlider;
    @Override
    protected void setupViews() {
        setContentView(R.layout.activity_file_hide_group);
        setupCommonViews();
        // Slider.init is a static setup call and runs before this slider is given its adapter.
        Slider.init(new BannerImageLoader(this));
        bannerSlider = (Slider) findViewById(R.id.banner_slider1);
        bannerSlider.setAdapter(new PlaceholderBannerAdapter());
        bannerSlider.setSelectedSlide(0);
        bannerSlider.setOnSlideClickListener(new SliderStoreListener(this));
        setTitles(R.string.pic_preview_title, R.string.pic_preview_title_edit);
        // Must follow setContentView, because it looks up the grid view in the new layout.
        calculateColumnCount();
        addText.setText(R.string.file_hide_txt_add_pic);
        typeNameRes = R.string.pic_preview;
    }

    private void calculateColumnCount() {
        // setupColumns returns the column count it applied, and the count is stored for
        // initAdapter.
        columnCount = ((BGridView) findViewById(R.id.hide_view_list)).setupColumns(this.getWindowManager(), 4, 4);
    }

    @Override
    protected void loadGroup(int group) {
        List<FolderRecord> groups = picGroupService.getGroupImages(group);
        List<HideImage> images = picService.getHiddenImages(group);
        adapter.setData(groups, images, group);
        refreshView(groups, images);
    }

    @Override
    public void onItemAction(Object item) {
        FolderRecord group = (FolderRecord) item;
        // A null folder maps to group id -1; otherwise the folder's Long id is narrowed to int.
        loadGroup(group != null ? group.getId().intValue() : -1);
    }

    @Override
    void initAdapter() {
        AdapterView beyondDragGrid = (AdapterView) findViewById(R.id.hide_view_list);
        picGroupService = new GroupImageService(this);
        picService = new HiddenImageManager(this);
        adapter = new HideImageGridAdapter(PicHideActivity.this,
                PicHideActivity.this, columnCount);
        beyondDragGrid.setAdapter(adapter);
    }

    @Override
    public void openPreview() {
        Intent intent = new Intent(this, PicPreViewActivity.class);
        // The adapter's current position is sent under the key beyondGroupId, the name of the
        // group field the picker's hideSelected uses.
        intent.putExtra("beyondGroupId", adapter.getPosition());
        startActivity(intent);
    }

    @Override
    protected void deleteSelected() {
        // The raw double cast reinterprets the selection as image entries without checking. An
        // element of a different type would fail with ClassCastException in the loop.
        List<HideImageExt> images = (List<HideImageExt>) (List) adapter.getSelectedItems();
        for (HideImageExt item : images) {
            picService.deleteImage(item);
        }
    }

    @Override
    protected void recoverSelected() {
        List<HideImageExt> images = (List<HideImageExt>) (List) adapter.getSelectedItems();
        for (HideImageExt item : images) {
            picService.restoreImage(item);
        }
    }
}
