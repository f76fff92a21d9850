/*
 * Closes the given dialog and then finishes the LockMainActivity.
 */
package com.priratro.lockandvault.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final Dialog dialog;
	final LockMainActivity activity;

	DialogDismissListener(LockMainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before finish, so the activity is not destroyed while its dialog
		// window is still showing.
		dialog.dismiss();
		activity.finish();
	}
}
