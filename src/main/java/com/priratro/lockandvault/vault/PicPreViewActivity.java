/*
 * Picker that lists the device's images in a grid so the user can choose some to hide into the
 * current group. setContentLayout inflates the layout and measures the grid's column count.
 * initService passes that count to the grid adapter, then fills the adapter with the device images
 * wrapped as photo entities.
 */
package com.priratro.lockandvault.vault;

import android.widget.AdapterView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.PhotoGridAdapter;
import com.priratro.lockandvault.model.PicRecord;
import com.priratro.lockandvault.entity.PhotoEntity;
import com.priratro.lockandvault.service.HiddenImageManager;
import com.priratro.lockandvault.widget.BGridView;
import com.gc.materialdesign.views.CheckBox;

import java.util.List;

public class PicPreViewActivity extends BasePreViewActivity {

    private HiddenImageManager picService;
    private int columnCount;
    PhotoGridAdapter adapter;
    @Override
    void initService() {
        picService = new HiddenImageManager(PicPreViewActivity.this);
        AdapterView beyondDragGrid = (AdapterView) findViewById(R.id.hide_view_list);
        adapter = new PhotoGridAdapter(PicPreViewActivity.this,
                PicPreViewActivity.this, null,columnCount);
        beyondDragGrid.setAdapter(adapter);
        // The unchecked cast assumes listDeviceImages returns PicRecord elements.
        List<PicRecord> list = (List<PicRecord>) picService.listDeviceImages();
        adapter.setItems(PhotoEntity.fromRecords(list));
    }

    @Override
    void setContentLayout() {
        setContentView(R.layout.activity_file_preview_group);
        // Runs after setContentView because it needs the grid from the new layout.
        calculateColumnCount();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleRes(R.string.pic_preview_title_add);
        CheckBox selectAll = (CheckBox) findViewById(R.id.item_file_checkbox_all);
        selectAll.setOncheckListener(new PicCheckListener(this));
    }

    @Override
    void hideSelected() {
        List<PhotoEntity> list = (List<PhotoEntity>) (List) adapter.getSelectedItems();
        for(PhotoEntity item : list) {
            // Each selected photo is hidden into the beyondGroupId group, narrowed to int.
            picService.hideImage(item, (int) beyondGroupId);
        }
    }
    private void calculateColumnCount() {
        columnCount = ((BGridView) findViewById(R.id.hide_view_list)).setupColumns(this.getWindowManager(), 4, 4);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.onDataChanged();
    }
}
