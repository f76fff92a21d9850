/*
 * Dialog button handler that opens the system accessibility settings screen from the given
 * StepActivity and then cancels the dialog, whichever button index was pressed.
 */
package com.priratro.lockandvault.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class AccessibilitySettingsListener implements DialogInterface.OnClickListener {
	final StepActivity activity;
	
	AccessibilitySettingsListener(StepActivity activity){
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
		activity.startActivity(intent);
		dialog.cancel();
	}
}
