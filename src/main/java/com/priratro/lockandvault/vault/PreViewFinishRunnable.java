/*
 * Runnable whose one action is to finish the preview activity it was given.
 */
package com.priratro.lockandvault.vault;

class PreViewFinishRunnable implements Runnable {

    final BasePreViewActivity activity;

    PreViewFinishRunnable(BasePreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
