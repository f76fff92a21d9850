/*
 * Lets the user browse device folders from a fixed root path and pick files to hide into the
 * current group. initService builds the service and list adapter, then loads the root. Selecting
 * an entry or pressing back calls loadPath, which leads to loadFiles, where currentFile is
 * recorded and the adapter's items are replaced. Back walks up one folder at a time and finishes
 * the screen only once the root is showing.
 */
package com.priratro.lockandvault.vault;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.AdapterView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.FileActionListener;
import com.priratro.lockandvault.adapter.FileListAdapter;
import com.priratro.lockandvault.model.FileRecord;
import com.priratro.lockandvault.util.AudioBlacklist;
import com.priratro.lockandvault.entity.FileEntity;
import com.priratro.lockandvault.service.FileHideService;
import com.gc.materialdesign.views.CheckBox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePreViewActivity extends BasePreViewActivity implements FileActionListener {
    private FileHideService fileService;
	FileListAdapter adapter;
    /**
     * Folder whose contents are listed. It is set only by loadFiles and read by closeActivity to
     * choose between going up a level and finishing.
     */
    private File currentFile;
    private static String rootPath = AudioBlacklist.getRootPath();
    @Override
    void initService() {
        fileService = new FileHideService(FilePreViewActivity.this);
        AdapterView beyondDragGrid = (AdapterView) findViewById(R.id.hide_view_list);
        adapter = new FileListAdapter(FilePreViewActivity.this,
                FilePreViewActivity.this, null);
        beyondDragGrid.setAdapter(adapter);
        //加载跟目录
        loadRootDirectory();
    }
    @Override
    public void onFileSelected(FileRecord selected) {
        // A null selection is treated as a request to return to the root folder.
        String path = selected != null ? selected.getPath() : rootPath;
        loadPath(path);
    }

    public void loadFiles(File dir) {
        // Recorded before listing, so closeActivity knows the folder even when the listing comes
        // back null.
        currentFile = dir;
        List<FileRecord> filesTemp = fileService.listFiles(dir.getPath());
        // An empty or unreadable directory shows an empty list, not the previous directory's
        // items.
        if (filesTemp == null) {
            filesTemp = new ArrayList<>();
        }
        List<FileEntity> filter = FileEntity.fromRecords(filesTemp);
        adapter.setItems(filter);
    }

    public void loadPath(String url) {
        Log.i("FilePreViewActivity","url: "+url);
        File file = new File(url);
        loadFiles(file);
    }

	@Override
	void setContentLayout() {
        setContentView(R.layout.activity_file_preview);
	}

	@Override
	protected void initViews() {
		super.initViews();
		setTitleRes(R.string.file_preview_title_add);
		CheckBox selectAll = (CheckBox) findViewById(R.id.item_file_checkbox_all);
		selectAll.setOncheckListener(new FileCheckListener(this));
	}

	@Override
	void hideSelected() {
		List<FileEntity> files = (List<FileEntity>) (List) adapter.getSelectedItems();
		for(FileEntity item : files) {
            // Each selected entry is hidden into the beyondGroupId group, narrowed to int. The raw
            // double cast only reinterprets the list, so an element of another type fails here
            // with ClassCastException.
            fileService.hideFile(item, (int) beyondGroupId);
		}
	}
    @Override
    protected boolean closeActivity() {
        // Example: with root /r and currentFile /r/a/b, back loads /r/a and the key is consumed.
        // At /r the screen finishes, and returning false lets onKeyDown pass the key on.
        if (currentFile != null && !currentFile.getPath().equals(rootPath)) {
            loadPath(currentFile.getParent());
            return true;
        }
        finish();
        return false;
    }

    public void loadRootDirectory() {
        loadPath(rootPath);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (closeActivity()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
