/*
 * Runnable that clears the drawn pattern on the unlock screen's pattern view.
 */
package com.priratro.lockandvault.activity;

class UnlockRetryTask implements Runnable {
    private final GestureUnlockActivity host;

    UnlockRetryTask(GestureUnlockActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.patternView.clearPattern();
    }
}
