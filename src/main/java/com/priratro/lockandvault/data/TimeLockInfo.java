/*
 * Mutable holder matching one TIME_LOCK_INFO row. TimeLockInfoDao builds it from cursor columns in
 * constructor order: id, managerId, packageName.
 */
package com.priratro.lockandvault.data;

/**
 * An app assigned to a time-lock profile (managerId is the PasswordStore id).
 */
public class TimeLockInfo {

    private Long id;
    /**
     * An Integer, unlike the Long id, because TimeLockInfoDao reads this column back with getInt.
     */
    private Integer managerId;
    private String packageName;

    public TimeLockInfo(Long id, Integer managerId, String packageName) {
        this.id = id;
        this.managerId = managerId;
        this.packageName = packageName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getManagerId() {
        return managerId;
    }

    public void setManagerId(Integer managerId) {
        this.managerId = managerId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
