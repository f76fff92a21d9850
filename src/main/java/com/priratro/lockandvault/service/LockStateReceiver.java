package com.priratro.lockandvault.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the lock service's flags from the broadcasts of the settings and unlock screens, each value
 * under its action's own name.
 */
class LockStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions other than these four are ignored.
        if ("LOCK_SERVICE_LOCKSTATE".equals(action)) {
            // A broadcast without the extra keeps the current value, here and in each branch
            // below.
            LockService.lockEnabled = intent.getBooleanExtra(action, LockService.lockEnabled);
        } else if ("LOCK_SERVICE_LEAVEAMENT".equals(action)) {
            LockService.relockDelayEnabled = intent.getBooleanExtra(action, LockService.relockDelayEnabled);
        } else if ("LOCK_SERVICE_LEAVERTIME".equals(action)) {
            LockService.relockDelay = intent.getLongExtra(action, LockService.relockDelay);
        } else if ("LOCK_SERVICE_LASTTIME".equals(action)) {
            LockService.lastUnlockTime = intent.getLongExtra(action, LockService.lastUnlockTime);
        }
    }
}
