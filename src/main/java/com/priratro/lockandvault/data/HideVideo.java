/*
 * Plain holder for one HIDE_VIDEO row. HideVideoDao fills it from a cursor and reads it back when
 * binding an insert or update. Every field is a wrapper or reference type, so a NULL column can be
 * held as null.
 */
package com.priratro.lockandvault.data;

/**
 * A hidden video: where it was (oldPath), where it is kept now (newPath), and its media details.
 */
public class HideVideo {

    /**
     * Stays null until HideVideoDao inserts the object and copies SQLite's row id into it.
     */
    private Long id;
    private Integer beyondGroupId;
    private String title;
    private String album;
    private String artist;
    private String oldPath;
    private String name;
    private String mimeType;
    /**
     * Kept in the INTEGER column DURATION; it is null whenever that column is NULL.
     */
    private Long duration;
    private String newPath;
    private Long size;
    private Long moditime;

    /**
     * Parameter order is the table's column order, because HideVideoDao.readEntity passes columns
     * 0 to 11 by position. Neighbouring parameters often share a type (title, album, artist and
     * oldPath are all String; size and moditime are both Long), so a reordering still compiles but
     * silently swaps values.
     */
    public HideVideo(Long id, Integer beyondGroupId, String title, String album, String artist, String oldPath, String name, String mimeType, Long duration, String newPath, Long size, Long moditime) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.oldPath = oldPath;
        this.name = name;
        this.mimeType = mimeType;
        this.duration = duration;
        this.newPath = newPath;
        this.size = size;
        this.moditime = moditime;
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

    public String getOldPath() {
        return oldPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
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

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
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
}
