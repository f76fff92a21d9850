/*
 * Carries one hidden picture's fields between Android components by packing them into a Parcel.
 * writeToParcel writes the nine fields in a fixed order, and the Parcel constructor reads them
 * back in that same order through the main constructor, so the two must change together. Boxed
 * numbers go through writeValue and readValue, which keep null, and Strings go through
 * writeString, which also keeps null.
 */
package com.priratro.lockandvault.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hidden picture: where it was (oldPath), where it is kept now (newPath), and its media details.
 */
public class HideImage implements Parcelable {

    private Long id;
    private Integer beyondGroupId;
    private String title;
    private String displayName;
    private String mimeType;
    private String oldPath;
    private String newPath;
    private Long size;
    private Long moditime;

    public HideImage(Long id, Integer beyondGroupId, String title, String displayName, String mimeType, String oldPath, String newPath, Long size, Long moditime) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.title = title;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.size = size;
        this.moditime = moditime;
    }

    public HideImage(Parcel in) {
        // readValue(null) needs no class loader for Long and Integer. A slot holding another type
        // fails the cast with ClassCastException.
        this((Long) in.readValue(null), (Integer) in.readValue(null), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), (Long) in.readValue(null), (Long) in.readValue(null));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBeyondGroupId() {
        return beyondGroupId;
    }

    public void setBeyondGroupId(Integer beyondGroupId) {
        this.beyondGroupId = beyondGroupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getOldPath() {
        return oldPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }

    public String getNewPath() {
        return newPath;
    }

    public void setNewPath(String newPath) {
        this.newPath = newPath;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getModitime() {
        return moditime;
    }

    public void setModitime(Long moditime) {
        this.moditime = moditime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, beyondGroupId, title, displayName, mimeType, oldPath, newPath, size and
        // moditime, the exact order the Parcel constructor reads.
        dest.writeValue(id);
        dest.writeValue(beyondGroupId);
        dest.writeString(title);
        dest.writeString(displayName);
        dest.writeString(mimeType);
        dest.writeString(oldPath);
        dest.writeString(newPath);
        dest.writeValue(size);
        dest.writeValue(moditime);
    }
}
