package com.priratro.lockandvault.util;

import android.os.Environment;

import com.priratro.lockandvault.HideStorageUtils;

/**
 * Which device media the vault pickers leave out: files the vault itself keeps hidden.
 */
public class AudioBlacklist {

    public static boolean isBlacklisted(String name) {
        // A null name counts as blacklisted, so media without a name are left out too.
        return name == null || name.endsWith(HideStorageUtils.getHideSuffix());
    }

    /** The root of the device storage, where the file picker starts. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
