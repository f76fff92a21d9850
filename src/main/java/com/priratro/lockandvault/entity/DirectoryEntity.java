/*
 * Wraps a video-vault folder record in a new object with a selection flag. fromList converts a
 * list of them, keeping order.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.data.GroupVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the video vault as a grid cell.
 */
public class DirectoryEntity extends GroupVideo implements SelectableItem {

    private boolean selected;

    public DirectoryEntity(GroupVideo record) {
        // Only the id, the group id and the name are passed on; selected starts false.
        super(record.getId(), record.getGroupId(), record.getName());
    }

    /**
     * Each element is cast to GroupVideo, so any other type in the list throws ClassCastException.
     */
    public static List<DirectoryEntity> fromList(List<?> records) {
        List<DirectoryEntity> rows = new ArrayList<>();
        for (Object record : records) {
            rows.add(new DirectoryEntity((GroupVideo) record));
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
