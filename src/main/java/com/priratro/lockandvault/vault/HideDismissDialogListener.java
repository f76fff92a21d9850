/*
 * Button handler that closes the given dialog and does nothing else, so pressing it makes no
 * change to the hide activity's data.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

import com.gc.materialdesign.widgets.Dialog;

class HideDismissDialogListener implements View.OnClickListener {

    final BaseHideActivity activity;
    final Dialog dialog;

    HideDismissDialogListener(BaseHideActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
