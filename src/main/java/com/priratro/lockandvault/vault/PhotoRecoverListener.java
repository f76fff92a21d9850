/*
 * Accept button of the photo restore dialog. It restores whichever photo the pager is showing when
 * pressed.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

class PhotoRecoverListener implements View.OnClickListener {

    final PhotoPreViewActivity activity;

    PhotoRecoverListener(PhotoPreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recoverCurrent();
    }
}
