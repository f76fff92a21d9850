/*
 * Polls, about every 300 ms on its own thread, which app is in the foreground, and asks the owning
 * LockService to show its lock screen when a locked app comes to the front. It reads the global
 * switches and unlock times from LockService's static fields. It also uses the service's
 * checkState and top-package lookup, and a LockedAppsManager that it builds and inits once per
 * run. The loop ends only when LockService.stopped is set.
 */
package com.priratro.lockandvault.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.Date;

/**
 * Runnable that watches the foreground app
 * */
class ForegroundAppWatcher implements Runnable {
    final LockService service;

    ForegroundAppWatcher(LockService owner) {
        this.service = owner;
    }
    @Override
    public void run() {
        ActivityManager manager;
        manager = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
        // Starts empty and keeps its last value when a poll is skipped or finds no top activity,
        // so such a poll counts as no change of app.
        String currentApp = "";
        String lastApp = "";

        LockedAppsManager appManager = new LockedAppsManager(service.getApplicationContext());
        appManager.init();

        while (true) {
            if (LockService.stopped)
                break;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                     // When the check is skipped, currentApp keeps the previous package, so the
                     // change test below does nothing this round.
                     if (!LockService.shouldSkipCheck(service.checkState)) {
                         currentApp = service.getTopPackageName();
                     }
                } else {
                    ActivityManager.RunningTaskInfo mRunningTask = manager.getRunningTasks(1).get(0);
                    ComponentName currentActivity = mRunningTask.topActivity;
                    if (currentActivity != null) {
                        currentApp = currentActivity.getPackageName();
                    }
                }

                try {
                    if (LockService.lockEnabled) {
                        if (!service.isIgnoredPackage(currentApp)) {
                            if (!currentApp.equals(lastApp)) {
                                // remembered before the checks, so it is kept even if they fail
                                lastApp = currentApp;
                                if (LockService.relockDelayEnabled) {
                                    // Within the relock delay after an unlock, no app is locked.
                                    // For example, unlocked at 10,000 ms with a 5,000 ms delay, a
                                    // switch at 13,000 ms is let through. A lastUnlockTime of 0
                                    // means no unlock yet, so the check is not applied.
                                    if (LockService.lastUnlockTime != 0 && (new Date()).getTime() - LockService.lastUnlockTime < LockService.relockDelay) {
                                        continue;
                                    }
                                } else {
                                    // Without a relock delay, a fixed 3000 ms grace follows each
                                    // unlock.
                                    if (((new Date()).getTime() - LockService.lastUnlockTime) < 3000) {
                                        continue;
                                    }
                                }

                                if (appManager.isLocked(currentApp)) {
                                    service.showLockScreen(currentApp);
                                    // Skips the sleep, so the next poll runs at once.
                                    continue;
                                }
                            }

                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception ex) {

                }

                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
