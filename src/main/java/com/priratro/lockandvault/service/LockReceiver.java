/*
 * On a broadcast that names a package in its EX_PKG_NAME extra, opens the number or gesture unlock
 * screen for that package. It does so only if locking is on, not suspended, and the package is in
 * the locked list.
 */
package com.priratro.lockandvault.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.activity.GestureUnlockActivity;
import com.priratro.lockandvault.activity.NumberUnlockActivity;
import com.priratro.lockandvault.util.LockSettings;

public class LockReceiver extends BroadcastReceiver {
    /**
     * Both fields are overwritten on each broadcast and hold no state between broadcasts.
     */
    private LockedAppsManager lockedAppsManager;
    private String packageName;
    private AppLockApplication appInstance = AppLockApplication.getInstance();


    private void showUnlockScreen(Context context, String packageName) {
        // A pending one-time skip suppresses this lock screen and is then cleared
        if (LockSettings.isSkipLockOnce()) {
            LockSettings.setSkipLockOnce(false);
            return;
        }
        // The application is prepared for the unlock before the activity starts.
        AppLockApplication.getInstance().prepareUnlock();
        Intent unlockIntent;
        if (LockSettings.isNumberLock()) {
            unlockIntent = new Intent(context, NumberUnlockActivity.class);
        } else {
            unlockIntent = new Intent(context, GestureUnlockActivity.class);
        }
        // The unlock activity reads the locked package from the "lock_package_name" extra.
        unlockIntent.putExtra("lock_package_name", packageName);
        // NEW_TASK is needed because the activity is started from a receiver context and not from
        // an activity.
        unlockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(unlockIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If locking is suspended or turned off, the broadcast is ignored before the extra is
        // read.
        if (appInstance.isLockSuspended() || !appInstance.getLockState()) {
            return;
        }

        packageName = intent.getStringExtra("EX_PKG_NAME");
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        lockedAppsManager = appInstance.getLockedAppsManager();
        if (lockedAppsManager.isLocked(packageName)) {
            showUnlockScreen(context, packageName);
        }
    }
}
