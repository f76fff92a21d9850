/*
 * Wraps a device video entry in a new object with a selection flag for the picker. getName and
 * getDetail give the display name and the path, so rows offer the same name-and-detail getters as
 * the other row types.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.model.VideoEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A device video as a selectable row of the video picker.
 */
public class MediaItem extends VideoEntry implements SelectableItem {

    private boolean selected;

    public MediaItem(VideoEntry record) {
        // Passes the entry's nine values in VideoEntry's order, size before duration; selected
        // starts false.
        super(record.getId(), record.getTitle(), record.getAlbum(), record.getArtist(),
                record.getDisplayName(), record.getMimeType(), record.getPath(), record.getSize(),
                record.getDuration());
    }

    /**
     * Keeps input order; an empty list gives an empty list.
     */
    public static List<MediaItem> fromRecords(List<VideoEntry> records) {
        List<MediaItem> rows = new ArrayList<>();
        for (VideoEntry record : records) {
            rows.add(new MediaItem(record));
        }
        return rows;
    }

    /**
     * Returns the display name, since VideoEntry itself has no plain name field.
     */
    public String getName() {
        return getDisplayName();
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
