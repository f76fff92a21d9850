/*
 * Accept button of the photo delete dialog. It removes whichever photo the pager is showing when
 * pressed.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

class PhotoDeleteListener implements View.OnClickListener {

    final PhotoPreViewActivity activity;

    PhotoDeleteListener(PhotoPreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteCurrent();
    }
}
