/*
 * Starts the lockout countdown on the unlock screen. It clears and disables the pattern view,
 * picks the duration, logs it and stores the started timer in the host.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.util.AppLog;

import java.util.Date;

class UnlockLockoutTask implements Runnable {
    final GestureUnlockActivity host;

    UnlockLockoutTask(GestureUnlockActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.patternView.clearPattern();
        host.patternView.setEnabled(false);

        long timerblockedtime;
        // resumeLockout is consumed here, so only the first run after it is set derives the time
        // from the saved start time. Later lockouts use lockoutDurations.
        if (host.resumeLockout) {
            host.resumeLockout = false;
            // 计算剩余时间
            long passtime = new Date().getTime() - host.settings.getLockoutTime();
            // Example: with a 30 s lockout saved and 25000 ms passed, 5000 ms remain; at 30000 ms
            // or more, 0 is used.
            timerblockedtime = passtime >= host.settings.getLockoutSeconds() * 1000 ? 0 : host.settings.getLockoutSeconds() * 1000 - passtime;
        } else {
            // Adds 1 ms to the current step, so a 60000 ms step gives a 60001 ms timer.
            timerblockedtime = host.lockoutDurations[host.lockoutIndex] + 1;
        }

        AppLog.debug("AppLockLog", "attemptLockout处理:" + timerblockedtime);

        host.lockoutTimer = new UnlockLockoutTimer(this, timerblockedtime, 1000).start();
    }
}
