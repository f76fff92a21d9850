/*
 * Wraps a device file or folder in a new object with a selection flag for the picker. Rows inherit
 * FileRecord's ordering, folders first and then by name.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.model.FileRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A device file or folder as a selectable row of the file picker.
 */
public class FileEntity extends FileRecord implements SelectableItem {

    private boolean selected;

    public FileEntity(FileRecord record) {
        // Name, path and type are all passed on, so sorting rows keeps the folders-first order;
        // selected starts false.
        super(record.getName(), record.getPath(), record.getType());
    }

    /**
     * Keeps input order; sort the result separately if it is needed.
     */
    public static List<FileEntity> fromRecords(List<FileRecord> records) {
        List<FileEntity> rows = new ArrayList<>();
        for (FileRecord record : records) {
            rows.add(new FileEntity(record));
        }
        return rows;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean select) {
        this.selected = select;
    }
}
