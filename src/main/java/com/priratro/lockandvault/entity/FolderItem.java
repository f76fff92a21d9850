/*
 * Wraps an audio-vault folder record in a new object with a selection flag. fromList converts a
 * list of them, keeping order.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.data.AudioDataRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the audio vault as a list row.
 */
public class FolderItem extends AudioDataRecord implements SelectableItem {

    private boolean selected;

    public FolderItem(AudioDataRecord record) {
        // Only the id and the name are passed on; selected starts false.
        super(record.getId(), record.getName());
    }

    /**
     * Elements are cast to AudioDataRecord one by one, so a list of another type fails with
     * ClassCastException.
     */
    public static List<FolderItem> fromList(List<?> records) {
        List<FolderItem> rows = new ArrayList<>();
        for (Object record : records) {
            rows.add(new FolderItem((AudioDataRecord) record));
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
