/*
 * Wraps a device picture record in a new object with a selection flag for the picker grid.
 * fromRecords converts a whole scan result, keeping its order.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.model.PicRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A device picture as a selectable cell of the picture picker.
 */
public class PhotoEntity extends PicRecord implements SelectableItem {

    private boolean selected;

    public PhotoEntity(PicRecord record) {
        // Passes the record's six values to PicRecord's constructor; selected starts false.
        super(record.getId(), record.getTitle(), record.getDisplayName(), record.getMimeType(),
                record.getPath(), record.getSize());
    }

    /**
     * An empty list gives an empty list; a null element throws NullPointerException.
     */
    public static List<PhotoEntity> fromRecords(List<PicRecord> records) {
        List<PhotoEntity> rows = new ArrayList<>();
        for (PicRecord record : records) {
            rows.add(new PhotoEntity(record));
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
