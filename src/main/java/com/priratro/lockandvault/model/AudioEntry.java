/*
 * Holds one audio file's media-store values: id, title, album, artist, path, file name, MIME type,
 * duration and size. The constructor is the only way in, so the values cannot change afterwards.
 */
package com.priratro.lockandvault.model;

/**
 * An audio file of the device's media store.
 */
public class AudioEntry {

    private int id;
    private String title;
    private String album;
    private String artist;
    private String path;
    private String name;
    private String mimeType;
    private long duration;
    private long size;

    /**
     * Duration comes before size here, the opposite order from VideoEntry's constructor, so
     * arguments must not be swapped when building one type from the other.
     */
    public AudioEntry(int id, String title, String album, String artist, String path, String name,
                      String mimeType, long duration, long size) {
        this.id = id;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
        this.duration = duration;
        this.size = size;
    }

    /**
     * The id is an int; other records keep their ids as Long.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
