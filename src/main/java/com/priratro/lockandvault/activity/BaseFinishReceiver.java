/*
 * Broadcast receiver that finishes its BaseActivity when an intent with the action "finish"
 * arrives.
 */
package com.priratro.lockandvault.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseFinishReceiver extends BroadcastReceiver {
	final BaseActivity activity;
	
	BaseFinishReceiver(BaseActivity activity){
		this.activity = activity;
	}
	
	 @Override
     public void onReceive(Context context, Intent intent) {
         // The comparison starts from getAction(), so an intent with no action throws
         // NullPointerException here.
         if (intent.getAction().equals("finish")) {
             activity.finish();
         }
     }
}
