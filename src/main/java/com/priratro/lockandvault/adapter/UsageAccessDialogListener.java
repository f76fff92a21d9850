/*
 * When the usage-access dialog is confirmed, opens the system usage access settings from the
 * adapter's activity with request code 5000 and closes the dialog.
 */
package com.priratro.lockandvault.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class UsageAccessDialogListener implements DialogInterface.OnClickListener{
	final AppLockClickListener parent;
	UsageAccessDialogListener(AppLockClickListener parent){
		this.parent = parent;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.adapter.activity.startActivityForResult(new Intent(
				Settings.ACTION_USAGE_ACCESS_SETTINGS), 5000);
		dialog.dismiss();
	}
}
