/*
 * Shows the file groups and the hidden files of one group in a FileListAdapter2, opens
 * FilePreViewActivity to add files, and restores or deletes the selected hidden files through
 * FileHideService. initAdapter creates both services and the adapter, so it has to run before
 * loadGroup. loadGroup fetches the groups and hidden files for a group id, passes them to the
 * adapter and refreshes the view. A tapped group reloads the list with its id, or with -1 when the
 * record is null.
 */
package com.priratro.lockandvault.vault;

import android.content.Intent;
import android.widget.AdapterView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.FileListAdapter2;
import com.priratro.lockandvault.adapter.SelectionCallback;
import com.priratro.lockandvault.data.FileDataRecord;
import com.priratro.lockandvault.data.FileInfoRecord;
import com.priratro.lockandvault.entity.HiddenItem;
import com.priratro.lockandvault.service.FileDataService;
import com.priratro.lockandvault.service.FileHideService;

import java.util.List;

public class FileHideActivity extends BaseHideActivity implements SelectionCallback {

    protected FileDataService fileDataService;
    protected FileHideService fileService;

    @Override
    protected void setupViews() {
        super.setupViews();
        setTitles(R.string.file_preview_title, R.string.file_preview_title_edit);
        this.addText.setText(R.string.file_hide_txt_add_file);
        typeNameRes = R.string.file_preview;
    }

    @Override
    protected void loadGroup(int groupId) {
        List<FileDataRecord> dataList = fileDataService.getGroups(groupId);
        List<FileInfoRecord> hideList = fileService.getHiddenFiles(groupId);
        this.adapter.setData(dataList, hideList, groupId);
        refreshView(dataList, hideList);
    }

    @Override
    public void onItemAction(Object data) {
        FileDataRecord fileData = (FileDataRecord) data;
        // A null record maps to -1, which is passed to both services as the group id.
        final int dataId = (fileData != null) ? fileData.getId() : -1;
        loadGroup(dataId);
    }

    @Override
    void initAdapter() {
        AdapterView hide_view_list = (AdapterView) findViewById(R.id.hide_view_list);
        fileDataService = new FileDataService(this);
        fileService = new FileHideService(this);
        this.adapter = new FileListAdapter2(this, this);
        hide_view_list.setAdapter(this.adapter);
    }

    @Override
    public void openPreview() {
        Intent intent = new Intent(this, FilePreViewActivity.class);
        // The adapter position is sent as the group id that the preview hides its selected files
        // into.
        intent.putExtra("beyondGroupId", this.adapter.getPosition());
        startActivity(intent);
    }

    @Override
    protected void deleteSelected() {
        // Each selected file is first restored, then deleted at its original path.
        List<HiddenItem> items = (List<HiddenItem>) (List) this.adapter.getSelectedItems();
        for (HiddenItem item : items) {
            fileService.restoreFile(item);
            // deleteFile is given the original path, not the hidden one.
            fileService.deleteFile(item.getOldPath());
        }
    }

    @Override
    protected void recoverSelected() {
        // The unchecked double cast means an item that is not a HiddenItem throws
        // ClassCastException inside the loop.
        List<HiddenItem> items = (List<HiddenItem>) (List) this.adapter.getSelectedItems();
        for (HiddenItem item : items) {
            fileService.restoreFile(item);
        }
    }

}
