/*
 * Wraps a hidden-file record in a new object with a selection flag for a list. fromList converts a
 * query result, and getPath gives where the file now lies.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.data.FileInfoRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A hidden file as a selectable list row.
 */
public class HiddenItem extends FileInfoRecord implements SelectableItem {

    private boolean selected;

    public HiddenItem(FileInfoRecord record) {
        // Passes the record's seven values, both paths included, to the superclass constructor;
        // selected starts false.
        super(record.getId(), record.getBeyondGroupId(), record.getName(), record.getOldPath(),
                record.getNewPath(), record.getSize(), record.getModitime());
    }

    /**
     * Keeps input order; an empty list gives an empty list.
     */
    public static List<HiddenItem> fromList(List<FileInfoRecord> records) {
        List<HiddenItem> rows = new ArrayList<>();
        for (FileInfoRecord record : records) {
            rows.add(new HiddenItem(record));
        }
        return rows;
    }

    /**
     * The new path is the file's location inside the hidden folder, not where it came from.
     */
    public String getPath() {
        return getNewPath();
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
