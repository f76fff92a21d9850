/*
 * Wraps a device audio entry in a new object with a selection flag for the picker list.
 * fromEntries converts a whole scan result, keeping its order.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.model.AudioEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A device audio file as a selectable row of the audio picker.
 */
public class AudioItem extends AudioEntry implements SelectableItem {

    private boolean selected;

    public AudioItem(AudioEntry record) {
        // Passes the entry's nine values to AudioEntry's constructor in that class's argument
        // order; selected starts false.
        super(record.getId(), record.getTitle(), record.getAlbum(), record.getArtist(),
                record.getPath(), record.getName(), record.getMimeType(), record.getDuration(),
                record.getSize());
    }

    public static List<AudioItem> fromEntries(List<AudioEntry> records) {
        List<AudioItem> rows = new ArrayList<>();
        for (AudioEntry record : records) {
            rows.add(new AudioItem(record));
        }
        return rows;
    }

    /**
     * The file's path serves as the row's second line of text.
     */
    public String getDetail() {
        return getPath();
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
