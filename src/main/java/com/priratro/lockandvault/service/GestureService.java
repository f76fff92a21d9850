package com.priratro.lockandvault.service;

import android.content.Context;

/**
 * Adds and removes app locks for the app lock grid, in the store that the lock service reads.
 */
public class GestureService {

    private final LockedAppsManager lockedAppsManager;

    public GestureService(Context context) {
        this.lockedAppsManager = new LockedAppsManager(context);
    }

    /**
     * Locks the app in the store that the lock service reads.
     */
    public void addLock(String packageName) {
        lockedAppsManager.lockApp(packageName);
    }

    /**
     * Unlocks the app in that same store.
     */
    public void removeLock(String packageName) {
        lockedAppsManager.unlockApp(packageName);
    }
}
