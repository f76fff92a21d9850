/*
 * Dialog button handler that only cancels the dialog; it never uses the stored StepActivity.
 */
package com.priratro.lockandvault.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final StepActivity activity;
	
	DialogCancelListener(StepActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
