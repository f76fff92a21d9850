/*
 * Wraps a hidden-audio record in a new object with a selection flag for a list. fromList converts
 * query results, and getPath and getDetail give the hidden and original locations of the file.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.data.AudioInfoRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A hidden audio file as a selectable list row.
 */
public class AudioEntity extends AudioInfoRecord implements SelectableItem {

    private boolean selected;

    public AudioEntity(AudioInfoRecord record) {
        // Hands the record's twelve values to the superclass constructor; selected starts false.
        super(record.getId(), record.getType(), record.getTitle(), record.getAlbum(),
                record.getArtist(), record.getOriginalPath(), record.getName(), record.getMimeType(),
                record.getDuration(), record.getHiddenPath(), record.getSize(), record.getModitime());
    }

    /**
     * Elements are cast one by one, so a list holding anything other than AudioInfoRecord throws
     * ClassCastException at that element, and a null element throws NullPointerException in the
     * constructor.
     */
    public static List<AudioEntity> fromList(List<?> records) {
        List<AudioEntity> rows = new ArrayList<>();
        for (Object record : records) {
            rows.add(new AudioEntity((AudioInfoRecord) record));
        }
        return rows;
    }

    /**
     * getPath is the hidden location; getDetail, below, is the original path the file came from.
     */
    public String getPath() {
        return getHiddenPath();
    }

    public String getDetail() {
        return getOriginalPath();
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
