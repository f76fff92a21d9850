/*
 * Wraps a hidden-video record in a new object that carries a selection flag for the grid. fromList
 * converts a query result record by record, and getPath and getDetail give the file's hidden
 * location and its original one.
 */
package com.priratro.lockandvault.entity;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.data.HideVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * A hidden video as a selectable grid cell.
 */
public class AppItem extends HideVideo implements SelectableItem {

    private boolean selected;

    public AppItem(HideVideo record) {
        // Passes all twelve values of the record to the superclass constructor; selected starts
        // false.
        super(record.getId(), record.getBeyondGroupId(), record.getTitle(), record.getAlbum(),
                record.getArtist(), record.getOldPath(), record.getName(), record.getMimeType(),
                record.getDuration(), record.getNewPath(), record.getSize(), record.getModitime());
    }

    public static List<AppItem> fromList(List<HideVideo> records) {
        // Keeps the input order; an empty list gives an empty list, and a null element throws
        // NullPointerException in the constructor.
        List<AppItem> rows = new ArrayList<>();
        for (HideVideo record : records) {
            rows.add(new AppItem(record));
        }
        return rows;
    }

    /**
     * The new path is where the hidden file now lies; getDetail returns the old path it was moved
     * from.
     */
    public String getPath() {
        return getNewPath();
    }

    public String getDetail() {
        return getOldPath();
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
