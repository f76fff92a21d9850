/*
 * Entity for one row of GROUP_IMAGE as read and written by GroupImageDao. After an insert, the DAO
 * sets id to the new row id through setId. Each field has a setter so the DAO can refill an
 * existing object.
 */
package com.priratro.lockandvault.data;

/**
 * A folder of the picture vault; headerId is the folder it stands in.
 */
public class FolderRecord {

    /**
     * Null before the first insert; GroupImageDao fills it from the row id.
     */
    private Long id;
    private Integer headerId;
    private String name;

    public FolderRecord(Long id, Integer headerId, String name) {
        this.id = id;
        this.headerId = headerId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getHeaderId() {
        return headerId;
    }

    public void setHeaderId(Integer headerId) {
        this.headerId = headerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
