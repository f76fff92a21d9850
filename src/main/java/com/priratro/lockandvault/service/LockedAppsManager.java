package com.priratro.lockandvault.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.priratro.lockandvault.data.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps that can be opened from the launcher, each with its lock flag. The locked
 * packages are kept in their own preferences file, which the lock service reads.
 */
public class LockedAppsManager {

    private static final String PREFS_NAME = "locked_apps";

    private final Context context;
    private final SharedPreferences lockedApps;
    private List<AppInfo> apps = new ArrayList<>();

    public LockedAppsManager(Context context) {
        this.context = context;
        this.lockedApps = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Loads the launcher apps of the device, leaving this app out. */
    public void init() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // A fresh list each time, so a list returned earlier by getAllApps no longer follows
        // changes.
        apps = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            // Goes through onPackageAdded, so this app is skipped and a package with several
            // launcher activities is listed once.
            onPackageAdded(info.activityInfo.packageName);
        }
    }

    public List<AppInfo> getAllApps() {
        // The live list, not a copy: it follows later adds and removes until init replaces it.
        return apps;
    }

    public boolean isLocked(String packageName) {
        return lockedApps.getBoolean(packageName, false);
    }

    public void lockApp(String packageName) {
        lockedApps.edit().putBoolean(packageName, true).apply();
        // The file is written even for a package not in the list, so onPackageAdded shows it as
        // locked later.
        setLocked(packageName, true);
    }

    public void unlockApp(String packageName) {
        // The key is removed rather than set to false, so the file holds only locked packages.
        lockedApps.edit().remove(packageName).apply();
        setLocked(packageName, false);
    }

    public void onPackageAdded(String packageName) {
        if (packageName.equals(context.getPackageName()) || find(packageName) != null) {
            return;
        }
        apps.add(new AppInfo(packageName, isLocked(packageName)));
    }

    /** A removed app leaves the list and loses its lock. */
    public void onPackageRemoved(String packageName) {
        // A package not in the list gives null here, and removing null changes nothing, since only
        // non-null entries are added.
        apps.remove(find(packageName));
        lockedApps.edit().remove(packageName).apply();
    }

    private void setLocked(String packageName, boolean locked) {
        AppInfo app = find(packageName);
        if (app != null) {
            app.setLocked(locked);
        }
    }

    private AppInfo find(String packageName) {
        for (AppInfo app : apps) {
            if (app.getPackageName().equals(packageName)) {
                return app;
            }
        }
        return null;
    }
}
