/*
 * Starts the lockout countdown on the gesture check screen. It clears and disables the pattern
 * view, works out the duration and stores the started timer in the host.
 */
package com.priratro.lockandvault.activity;

import java.util.Date;

class GestureCheckRetryTask implements Runnable {
    final GestureCheckActivity host;

    GestureCheckRetryTask(GestureCheckActivity activity) {
        this.host = activity;
    }

    @Override
    public void run() {
        host.patternView.clearPattern();
        host.patternView.setEnabled(false);

        long timerblockedtime;
        if (host.resumeLockout) {
            host.resumeLockout = false;
            // 计算剩余时间
            long passtime = new Date().getTime() - host.settings.getLockoutTime();
            // Resuming uses the saved lockout start time: with a 30 s lockout and 12000 ms already
            // passed, 18000 ms remain. Once the full span has passed, 0 is used.
            timerblockedtime = passtime >= host.settings.getLockoutSeconds() * 1000 ? 0 : host.settings.getLockoutSeconds() * 1000 - passtime;
        } else {
            // Adds 1 ms to the current step, so a 60000 ms step gives a 60001 ms timer.
            timerblockedtime = host.lockoutDurations[host.lockoutIndex] + 1;
        }

        host.lockoutTimer = new GestureCheckLockoutTimer(this, timerblockedtime, 1000).start();
    }
}
