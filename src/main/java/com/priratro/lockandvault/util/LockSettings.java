package com.priratro.lockandvault.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.priratro.lockandvault.AppLockApplication;

/**
 * The app's settings, all in its one store (the default shared preferences).
 */
public class LockSettings {

    /**
     * Package-private so PatternUtils can read the saved hash directly.
     */
    static final String KEY_PATTERN = "pattern";
    private static final String KEY_NUMBER_PASSWORD = "number_password";
    private static final String KEY_NUMBER_LOCK = "number_lock";
    private static final String KEY_LOCK_ENABLED = "lock_enabled";
    private static final String KEY_SKIP_LOCK_ONCE = "skip_lock_once";
    private static final String KEY_INTRUDER_PHOTO = "intruder_photo";
    private static final String KEY_INTRUDER_ALERT = "intruder_alert";
    private static final String KEY_LOCKOUT_TIME = "lockout_time";
    private static final String KEY_LOCKOUT_SECONDS = "lockout_seconds";
    private static final String KEY_LEAVE_ENABLED = "leave_enabled";
    private static final String KEY_LEAVE_TIME = "leave_time";

    /**
     * Looked up through the application on every call, so these work from services and receivers
     * too.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppLockApplication.getInstance());
    }

    /** True until a password, pattern or number, has been saved. */
    public static boolean isFirstUse() {
        return !prefs().contains(KEY_PATTERN) && !prefs().contains(KEY_NUMBER_PASSWORD);
    }

    public static boolean isLockEnabled() {
        // Defaults to on before the switch is ever set.
        return prefs().getBoolean(KEY_LOCK_ENABLED, true);
    }

    public static void setLockEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_LOCK_ENABLED, enabled).apply();
    }

    /** Whether the password asked for is the number one rather than the pattern. */
    public static boolean isNumberLock() {
        return prefs().getBoolean(KEY_NUMBER_LOCK, false);
    }

    public static String getNumberPassword() {
        return prefs().getString(KEY_NUMBER_PASSWORD, null);
    }

    /** Saves a number password and makes it the one asked for. */
    public static void setNumberPassword(String password) {
        // Password and switch go in one edit, so they are applied together; a saved pattern is
        // kept.
        prefs().edit().putString(KEY_NUMBER_PASSWORD, password).putBoolean(KEY_NUMBER_LOCK, true).apply();
    }

    /** Saves a pattern (as PatternUtils encodes it) and makes it the one asked for. */
    static void setPattern(String encoded) {
        // A number password already saved is kept; only the switch decides which one is asked for.
        prefs().edit().putString(KEY_PATTERN, encoded).putBoolean(KEY_NUMBER_LOCK, false).apply();
    }

    public static boolean isSkipLockOnce() {
        return prefs().getBoolean(KEY_SKIP_LOCK_ONCE, false);
    }

    public static void setSkipLockOnce(boolean skip) {
        prefs().edit().putBoolean(KEY_SKIP_LOCK_ONCE, skip).apply();
    }

    public static boolean isIntruderPhotoEnabled() {
        // Both intruder options default to on.
        return prefs().getBoolean(KEY_INTRUDER_PHOTO, true);
    }

    public static void setIntruderPhotoEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_INTRUDER_PHOTO, enabled).apply();
    }

    public static boolean isIntruderAlertEnabled() {
        return prefs().getBoolean(KEY_INTRUDER_ALERT, true);
    }

    public static void setIntruderAlertEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_INTRUDER_ALERT, enabled).apply();
    }

    /** When the running lockout began, in ms. */
    public static long getLockoutTime() {
        // 0 when no lockout has been saved.
        return prefs().getLong(KEY_LOCKOUT_TIME, 0);
    }

    /** How long the running lockout lasts, in seconds. */
    public static long getLockoutSeconds() {
        return prefs().getLong(KEY_LOCKOUT_SECONDS, 0);
    }

    /** Keeps a lockout that is still running when its screen closes, so it resumes there. */
    public static void saveLockout(long startTime, long seconds) {
        prefs().edit().putLong(KEY_LOCKOUT_TIME, startTime).putLong(KEY_LOCKOUT_SECONDS, seconds).apply();
    }

    /** Whether a saved lockout has time left. */
    public static boolean isLockedOut() {
        // Nothing saved gives 0 seconds, so this is false. Started at t for 30 s and checked at t
        // + 10000 ms: 10000 < 30000, still locked out.
        return System.currentTimeMillis() - getLockoutTime() < getLockoutSeconds() * 1000;
    }

    /** Whether a left app may be reopened without the password for the leave time. */
    public static boolean isLeaveEnabled() {
        return prefs().getBoolean(KEY_LEAVE_ENABLED, false);
    }

    public static void setLeaveEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_LEAVE_ENABLED, enabled).apply();
    }

    /** Which of the leave times is chosen, 0 (the shortest) to 4. */
    public static int getLeaveTimeIndex() {
        // Stored as setLeaveTimeIndex gives it, with 1 until one is chosen.
        return prefs().getInt(KEY_LEAVE_TIME, 1);
    }

    public static void setLeaveTimeIndex(int index) {
        prefs().edit().putInt(KEY_LEAVE_TIME, index).apply();
    }
}
