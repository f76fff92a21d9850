/*
 * Mutable holder for one intruder record, with an empty constructor and one that sets every field;
 * each field is a nullable wrapper or reference.
 */
package com.priratro.lockandvault.data;

/**
 * One intruder capture: when it happened, the photo file, and the package (resolver) being opened.
 */
public class IntruderRecord {

    private Long id;
    /**
     * A Boolean wrapper, so null is possible besides true and false, and callers that unbox it
     * must handle null.
     */
    private Boolean isReaded;
    /**
     * The getter and setter pass the same Date instance through, so changing a returned Date also
     * changes this record.
     */
    private java.util.Date lookDate;
    private String picPath;
    private String resolver;

    public IntruderRecord() {
    }

    public IntruderRecord(Long id, Boolean isReaded, java.util.Date lookDate, String picPath, String resolver) {
        this.id = id;
        this.isReaded = isReaded;
        this.lookDate = lookDate;
        this.picPath = picPath;
        this.resolver = resolver;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(Boolean isReaded) {
        this.isReaded = isReaded;
    }

    public java.util.Date getLookDate() {
        return lookDate;
    }

    public void setLookDate(java.util.Date lookDate) {
        this.lookDate = lookDate;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getResolver() {
        return resolver;
    }

    public void setResolver(String resolver) {
        this.resolver = resolver;
    }
}
