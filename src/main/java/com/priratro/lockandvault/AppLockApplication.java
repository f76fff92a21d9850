package com.priratro.lockandvault;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.evernote.android.job.JobManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.priratro.lockandvault.data.AppInfo;
import com.priratro.lockandvault.service.LockedAppsManager;
import com.priratro.lockandvault.util.LockSettings;
import com.priratro.lockandvault.util.PatternUtils;

import java.util.Comparator;

/**
 * The application: starts the job manager and the image loader once, and holds what the screens
 * and services share.
 */
public class AppLockApplication extends Application {

    /**
     * Set only by the constructor, so this is null until the application object exists.
     */
    private static AppLockApplication instance;

    private final PatternUtils patternUtils = new PatternUtils();
    private LockedAppsManager lockedAppsManager;
    /** True from the moment an unlock screen is asked for until it is passed or cancelled. */
    private boolean lockSuspended;
    private boolean appLockPending;
    private boolean appUnlocked;
    private String lastUnlockPackage;
    public boolean wifiEnabled;
    public boolean leaveTimeEditable = true;
    /** The leave times that the settings offer, in ms, in the order of their labels. */
    private static final long[] LEAVE_TIMES = {10000, 30000, 60000, 120000, 300000};
    /**
     * Parallel to LEAVE_TIMES: one index picks both the label and the time, so both arrays must
     * keep the same length and order.
     */
    private static final int[] LEAVE_TIME_LABELS = {
            R.string.pwdsetting_advance_allowleavetime_detail_10second,
            R.string.pwdsetting_advance_allowleavetime_detail_30second,
            R.string.pwdsetting_advance_allowleavetime_detail_1minute,
            R.string.pwdsetting_advance_allowleavetime_detail_2minute,
            R.string.pwdsetting_advance_allowleavetime_detail_5minute};

    /** The default order of app lists: locked apps first, then by package name. */
    public static final Comparator<AppInfo> appComparator = new LockedFirstComparator();

    public static AppLockApplication getInstance() {
        return instance;
    }

    public AppLockApplication() {
        // Set at construction, so that receivers created before onCreate find it too.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // JobManager.create has to run before any job is scheduled. It is done here, once per
        // process.
        JobManager.create(this);
        // The shared ImageLoader must be initialised before its first use. It uses the default
        // configuration.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public PatternUtils getPatternUtils() {
        return patternUtils;
    }

    /**
     * Made and initialised on the first call. Later calls return the same manager.
     */
    public LockedAppsManager getLockedAppsManager() {
        if (lockedAppsManager == null) {
            lockedAppsManager = new LockedAppsManager(this);
            lockedAppsManager.init();
        }
        return lockedAppsManager;
    }

    public boolean getLockState() {
        return LockSettings.isLockEnabled();
    }

    public void setLockState(boolean enabled) {
        LockSettings.setLockEnabled(enabled);
    }

    public boolean isLeaveAmentEnabled() {
        return LockSettings.isLeaveEnabled();
    }

    public void setLeaveAmentEnabled(boolean enabled) {
        LockSettings.setLeaveEnabled(enabled);
    }

    public String getLeaveTimeText() {
        // The stored index must lie in 0..4, or the lookup throws ArrayIndexOutOfBoundsException.
        return getString(LEAVE_TIME_LABELS[LockSettings.getLeaveTimeIndex()]);
    }

    public void setLeaveTimeText(String text) {
        // Compares against the labels in the current language. Text that matches no label leaves
        // the stored index unchanged.
        for (int i = 0; i < LEAVE_TIME_LABELS.length; i++) {
            if (getString(LEAVE_TIME_LABELS[i]).equals(text)) {
                LockSettings.setLeaveTimeIndex(i);
            }
        }
    }

    /** The chosen leave time, in ms. */
    public long getLeaveTime() {
        // For example, index 2 gives 60000 ms, one minute.
        return LEAVE_TIMES[LockSettings.getLeaveTimeIndex()];
    }

    public boolean isLockSuspended() {
        return lockSuspended;
    }

    /** An unlock screen is about to show: further lock requests wait until it is done. */
    public void prepareUnlock() {
        lockSuspended = true;
    }

    /** The user backed out of an unlock screen: the locked app is left for the home screen. */
    public void cancelUnlock(Activity activity) {
        // Cleared before leaving, so lock requests are no longer held back.
        lockSuspended = false;
        // The home screen runs in another task and is started in its own, not on top of this one.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
        // Finishing removes the lock screen, so returning from home does not show it again.
        activity.finish();
    }

    /** The locked app was unlocked: it may be used until it leaves the front. */
    public void setLastUnlockPackage(String packageName) {
        lastUnlockPackage = packageName;
        lockSuspended = false;
    }

    public boolean isAppLockPending() {
        return appLockPending;
    }

    public void setAppLockPending(boolean pending) {
        appLockPending = pending;
    }

    public void setAppUnlocked(boolean unlocked) {
        appUnlocked = unlocked;
    }
}
