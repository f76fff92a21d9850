/*
 * Cancel-button handler for a dialog raised by a hide screen. It dismisses the dialog and leaves
 * the activity and its selection untouched.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

import com.gc.materialdesign.widgets.Dialog;

class HideCancelDialogListener implements View.OnClickListener {

    final BaseHideActivity activity;
    final Dialog dialog;

    HideCancelDialogListener(BaseHideActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
