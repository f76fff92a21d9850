package com.priratro.lockandvault;

import android.content.Context;

import java.io.File;

/**
 * Where the vaults keep things: each hidden file moves into a hidden folder beside it, under a
 * name that ends with the hide suffix, and each vault database lives in the app's database folder.
 */
public class HideStorageUtils {

    private static final String HIDE_DIR = ".lockandvault";
    private static final String HIDE_SUFFIX = ".lvhide";

    public static String getDatabaseName(Context context, String name) {
        // For example, the name "photo" gives the path of "photo.db" in the app's database folder.
        return context.getDatabasePath(name + ".db").getPath();
    }

    /**
     * The hidden folder for a file, ending with a separator; empty when it cannot be made.
     */
    public static String getHideDir(String path) {
        File parent = new File(path).getParentFile();
        // A path with no parent, such as a bare file name, has nowhere to hold the hidden folder.
        if (parent == null) {
            return "";
        }
        File dir = new File(parent, HIDE_DIR);
        // mkdirs also makes any missing parents. When it fails the result is "", and callers must
        // check for that before building paths on it.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        return dir.getPath() + File.separator;
    }

    public static String getHideSuffix() {
        return HIDE_SUFFIX;
    }
}
