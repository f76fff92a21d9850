/*
 * Wraps a hidden-picture record in a new object with a selection flag for the grid. fromList
 * converts query results, and getPath gives the hidden location. Because the class has its own
 * CREATOR, rows read back from a Parcel are built as this subclass and not as the plain record.
 * The selection flag is not part of that round trip.
 */
package com.priratro.lockandvault.entity;

import android.os.Parcel;

import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.data.HideImage;

import java.util.ArrayList;
import java.util.List;

/**
 * A hidden picture as a selectable grid cell.
 */
public class HideImageExt extends HideImage implements SelectableItem {

    /** Rows put into an Intent by the grid come back as rows in the preview. */
    public static final Creator<HideImageExt> CREATOR = new Creator<HideImageExt>() {
        @Override
        public HideImageExt createFromParcel(Parcel in) {
            // The HideImage parcel constructor reads the fields, and the result is wrapped as a
            // row; selected is not read here, so rows come back unselected.
            return new HideImageExt(new HideImage(in));
        }

        @Override
        public HideImageExt[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable arrays expect.
            return new HideImageExt[size];
        }
    };

    private boolean selected;

    public HideImageExt(HideImage record) {
        // Passes the record's nine values to the superclass constructor; selected starts false.
        super(record.getId(), record.getBeyondGroupId(), record.getTitle(), record.getDisplayName(),
                record.getMimeType(), record.getOldPath(), record.getNewPath(), record.getSize(),
                record.getModitime());
    }

    /**
     * Keeps input order; an empty list gives an empty list.
     */
    public static List<HideImageExt> fromList(List<HideImage> records) {
        List<HideImageExt> rows = new ArrayList<>();
        for (HideImage record : records) {
            rows.add(new HideImageExt(record));
        }
        return rows;
    }

    /**
     * The new path is where the picture lies inside the hidden folder.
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
