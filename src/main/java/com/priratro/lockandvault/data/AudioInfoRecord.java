/*
 * Mutable holder for the details of one hidden audio file, with a getter and setter for each of
 * its twelve fields. Every field is a boxed type, so each may be null. The constructor takes all
 * twelve in a fixed order.
 */
package com.priratro.lockandvault.data;

/**
 * A hidden audio file; type is the vault folder it was hidden into.
 */
public class AudioInfoRecord {

    private Long id;
    private Integer type;
    private String title;
    private String album;
    private String artist;
    private String originalPath;
    private String name;
    private String mimeType;
    /**
     * Kept as a String, not as a number.
     */
    private String duration;
    private String hiddenPath;
    private Long size;
    private Long moditime;

    /**
     * Order: id, type, title, album, artist, originalPath, name, mimeType, duration, hiddenPath,
     * size, moditime; eight of these are Strings in a row, so a swapped argument still compiles.
     */
    public AudioInfoRecord(Long id, Integer type, String title, String album, String artist, String originalPath, String name, String mimeType, String duration, String hiddenPath, Long size, Long moditime) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.originalPath = originalPath;
        this.name = name;
        this.mimeType = mimeType;
        this.duration = duration;
        this.hiddenPath = hiddenPath;
        this.size = size;
        this.moditime = moditime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getHiddenPath() {
        return hiddenPath;
    }

    public void setHiddenPath(String hiddenPath) {
        this.hiddenPath = hiddenPath;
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
}
