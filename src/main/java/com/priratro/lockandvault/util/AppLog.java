package com.priratro.lockandvault.util;

import android.util.Log;

/**
 * The app's log: log() for events worth keeping, debug() for tracing.
 */
public class AppLog {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Same as log(), at debug level instead of info.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
