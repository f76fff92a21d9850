package com.priratro.lockandvault.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.priratro.lockandvault.HideStorageUtils;
import com.priratro.lockandvault.data.FileInfoRecord;
import com.priratro.lockandvault.data.HideFileDao.HideFileDao;
import com.priratro.lockandvault.data.HideFileDao.HideFileDaoMaster;
import com.priratro.lockandvault.data.HideFileDao.HideFileDevOpenHelper;
import com.priratro.lockandvault.entity.FileEntity;
import com.priratro.lockandvault.entity.HiddenItem;
import com.priratro.lockandvault.model.FileRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Hides plain files the way the media vaults do: the file moves into the hidden folder beside it
 * and a row records where it came from; restoring moves it back and drops the row.
 */
public class FileHideService {

    private HideFileDao dao;

    /**
     * Opens the database for writing during construction, so building the service does disk I/O.
     */
    public FileHideService(Context context) {
        HideFileDevOpenHelper helper = new HideFileDevOpenHelper(context,
                HideStorageUtils.getDatabaseName(context, "hidefile"), null);
        SQLiteDatabase db = helper.getWritableDatabase();
        dao = new HideFileDaoMaster(db).newSession().getHideFileDao();
    }

    public List<FileInfoRecord> getHiddenFiles(int groupId) {
        // Only rows whose beyond group id equals groupId are listed, which is one folder level of
        // the vault.
        return dao.queryBuilder().where(HideFileDao.Properties.beyondGroupIdProperty.eq(groupId)).list();
    }

    /**
     * The files and folders of a folder, leaving out hidden ones (whose names start with a dot);
     * null when the folder cannot be read.
     */
    public List<FileRecord> listFiles(String path) {
        // listFiles gives null when the path is not a readable directory; that null is passed on
        // to the caller.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return null;
        }
        List<FileRecord> records = new ArrayList<>();
        for (File file : files) {
            if (!file.getName().startsWith(".")) {
                records.add(new FileRecord(file.getName(), file.getPath(),
                        file.isDirectory() ? FileRecord.TYPE_FOLDER : FileRecord.TYPE_FILE));
            }
        }
        return records;
    }

    public boolean hideFile(FileEntity file, int groupId) {
        File source = new File(file.getPath());
        String hideDir = HideStorageUtils.getHideDir(file.getPath());
        // Only regular files are hidden. Folders, missing paths and paths with no hide directory
        // return false with no change.
        if (!source.isFile() || hideDir.isEmpty()) {
            return false;
        }
        // The name is appended straight onto hideDir, so hideDir is expected to end with a
        // separator.
        File target = new File(hideDir + file.getName() + HideStorageUtils.getHideSuffix());
        // The size is read before the move, because the source path no longer exists afterwards.
        long size = source.length();
        // If the move fails, no row is written and the file stays where it was.
        if (!source.renameTo(target)) {
            return false;
        }
        // A null id lets the database assign one. The last value is the hiding time in
        // milliseconds.
        dao.insert(new FileInfoRecord(null, groupId, file.getName(), file.getPath(), target.getPath(),
                size, new Date().getTime()));
        return true;
    }

    /**
     * Moves the file from its hidden path back to its original path.
     */
    public boolean restoreFile(HiddenItem item) {
        dao.delete(item);
        return new File(item.getNewPath()).renameTo(new File(item.getOldPath()));
    }

    public int countHiddenFiles() {
        // The row count is a long and is narrowed to int.
        return (int) dao.count();
    }

    public boolean deleteFile(String path) {
        // Returns false when nothing at the path was deleted.
        return new File(path).delete();
    }
}
