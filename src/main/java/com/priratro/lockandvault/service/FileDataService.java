package com.priratro.lockandvault.service;

import android.content.Context;

import com.priratro.lockandvault.data.FileDataRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders of the file vault. No screen makes one, so every level lists none.
 */
public class FileDataService {

    public FileDataService(Context context) {
    }

    /**
     * Returns a new empty list for every groupId, so callers may add to it.
     */
    public List<FileDataRecord> getGroups(int groupId) {
        return new ArrayList<>();
    }
}
