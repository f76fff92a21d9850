/*
 * Wraps a picture-vault folder record in a new object with a selection flag. fromList converts a
 * query result, keeping its order.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.data.FolderRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the picture vault as a grid cell.
 */
public class FolderEntity extends FolderRecord implements SelectableItem {

    private boolean selected;

    public FolderEntity(FolderRecord record) {
        // Only the id, the header id and the name are passed on; selected starts false.
        super(record.getId(), record.getHeaderId(), record.getName());
    }

    /**
     * An empty list gives an empty list; a null element throws NullPointerException.
     */
    public static List<FolderEntity> fromList(List<FolderRecord> records) {
        List<FolderEntity> rows = new ArrayList<>();
        for (FolderRecord record : records) {
            rows.add(new FolderEntity(record));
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
