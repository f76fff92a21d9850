/*
 * Runnable that clears the drawn pattern on the create screen's pattern view.
 */
package com.priratro.lockandvault.activity;

/**
 * 清除手势图案
 */
class GestureCreateRetryTask implements Runnable {
    private final GestureCreateActivity host;

    GestureCreateRetryTask(GestureCreateActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.patternView.clearPattern();
    }
}
