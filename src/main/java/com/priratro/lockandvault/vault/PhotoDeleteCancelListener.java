/*
 * Cancel button of the photo delete dialog. It dismisses the dialog, so the current photo stays
 * both in the pager and in storage.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

import com.gc.materialdesign.widgets.Dialog;

class PhotoDeleteCancelListener implements View.OnClickListener {

    final PhotoPreViewActivity activity;
    final Dialog dialog;
    PhotoDeleteCancelListener(PhotoPreViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
