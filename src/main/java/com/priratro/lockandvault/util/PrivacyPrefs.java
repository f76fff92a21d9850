package com.priratro.lockandvault.util;

import android.preference.PreferenceManager;

import com.priratro.lockandvault.AppLockApplication;

/**
 * The folder filter of the device media lists: when enabled, media whose path contains the filter
 * path are not offered for hiding. Read from the app's one settings store.
 */
public class PrivacyPrefs {

    public static final String KEY_FILTER_ENABLED = "filter_enabled";
    public static final String KEY_FILTER_PATH = "filter_path";

    public static boolean isFilterEnabled() {
        // Off until set.
        return PreferenceManager.getDefaultSharedPreferences(AppLockApplication.getInstance())
                .getBoolean(KEY_FILTER_ENABLED, false);
    }

    public static String getFilterPath() {
        // null when no path has been set, whether or not the filter is enabled.
        return PreferenceManager.getDefaultSharedPreferences(AppLockApplication.getInstance())
                .getString(KEY_FILTER_PATH, null);
    }
}
