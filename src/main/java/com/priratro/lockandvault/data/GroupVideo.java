/*
 * Holds one GROUP_VIDEO row as GroupVideoDao reads and writes it. Boxed fields let a NULL column
 * map to null. id may be null before insert, after which the DAO sets it to the new row id.
 */
package com.priratro.lockandvault.data;

/**
 * A folder of the video vault; groupId is the folder it stands in.
 */
public class GroupVideo {

    private Long id;
    private Integer groupId;
    private String name;

    public GroupVideo(Long id, Integer groupId, String name) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
