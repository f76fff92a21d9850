/*
 * Holds one picture's media-store values: id, title, display name, MIME type, path and size. The
 * constructor is the only way in, so the values cannot change afterwards.
 */
package com.priratro.lockandvault.model;

/**
 * A picture of the device's media store.
 */
public class PicRecord {

    private int id;
    private String title;
    private String displayName;
    private String mimeType;
    private String path;
    private long size;

    /**
     * The argument order here is the one PhotoEntity's constructor repeats when it copies a
     * record.
     */
    public PicRecord(int id, String title, String displayName, String mimeType, String path, long size) {
        this.id = id;
        this.title = title;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.path = path;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
