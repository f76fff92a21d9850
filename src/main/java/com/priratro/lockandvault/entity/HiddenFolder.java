/*
 * Wraps a file-vault folder record in a new object with a selection flag. fromList converts a list
 * of them, keeping order.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.data.FileDataRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the file vault as a selectable list row.
 */
public class HiddenFolder extends FileDataRecord implements SelectableItem {

    private boolean selected;

    public HiddenFolder(FileDataRecord record) {
        // Only the id and the name are passed on; selected starts false.
        super(record.getId(), record.getName());
    }

    /**
     * Each element is cast to FileDataRecord, so any other element type throws ClassCastException.
     */
    public static List<HiddenFolder> fromList(List<?> records) {
        List<HiddenFolder> rows = new ArrayList<>();
        for (Object record : records) {
            rows.add(new HiddenFolder((FileDataRecord) record));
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
