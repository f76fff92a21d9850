/*
 * Mutable holder for one hidden file's record, with a getter and setter for each of its seven
 * fields. The fields are boxed types and may be null. beyondGroupId is an Integer, while id is a
 * Long.
 */
package com.priratro.lockandvault.data;

/**
 * A hidden file: where it was (oldPath) and where it is kept now (newPath).
 */
public class FileInfoRecord {

    private Long id;
    private Integer beyondGroupId;
    private String name;
    private String oldPath;
    private String newPath;
    private Long size;
    private Long moditime;

    /**
     * Order: id, beyondGroupId, name, oldPath, newPath, size, moditime; oldPath and newPath sit
     * next to each other and are easy to swap.
     */
    public FileInfoRecord(Long id, Integer beyondGroupId, String name, String oldPath, String newPath, Long size, Long moditime) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.name = name;
        this.oldPath = oldPath;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
