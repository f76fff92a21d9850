package com.priratro.lockandvault.data;

import android.content.pm.ApplicationInfo;

/**
 * An installed app as the lock lists show it: its package, its application info and whether it
 * is locked.
 */
public class AppInfo {

    private String packageName;
    /**
     * Null until setApplicationInfo is called; the constructor leaves it unset.
     */
    private ApplicationInfo applicationInfo;
    private boolean locked;

    public AppInfo(String packageName, boolean locked) {
        this.packageName = packageName;
        this.locked = locked;
    }

    public String getPackageName() {
        return packageName;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Changes only this in-memory flag.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
