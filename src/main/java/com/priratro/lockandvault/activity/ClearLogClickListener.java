/*
 * Asks for confirmation before wiping the lock records: a click shows a SnackBar whose action
 * button hands off to ClearLogConfirmListener, which does the clearing.
 */
package com.priratro.lockandvault.activity;

import android.view.View;

import com.priratro.lockandvault.R;
import com.gc.materialdesign.widgets.SnackBar;

// 清空锁定记录
class ClearLogClickListener implements View.OnClickListener {
	final LookMyPrivateActivity activity;

	ClearLogClickListener(LookMyPrivateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final SnackBar snackbar = new SnackBar(activity,
				activity.getString(R.string.clear_all_log),
				activity.getString(R.string.lock_ok), new ClearLogConfirmListener(this));
		// The records stay untouched unless the action is tapped before this dismiss timer of 1500
		// runs out.
		snackbar.setDismissTimer(1500);
		snackbar.show();
	}
}
