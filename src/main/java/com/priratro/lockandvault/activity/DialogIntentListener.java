/*
 * Dialog button handler that starts the Intent given at construction from the StepActivity and
 * then cancels the dialog, for any button index.
 */
package com.priratro.lockandvault.activity;

import android.content.DialogInterface;
import android.content.Intent;

class DialogIntentListener implements DialogInterface.OnClickListener{
	final StepActivity activity;
	final Intent intent;
	
	DialogIntentListener(StepActivity activity,Intent intent){
		this.activity = activity;
		this.intent = intent;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		 activity.startActivity(intent);
		 dialog.cancel();
   }
}
