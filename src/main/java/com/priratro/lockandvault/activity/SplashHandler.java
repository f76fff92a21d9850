/*
 * Handler that calls SplashActivity.startNextActivity() when message 0 arrives, running on the
 * looper it was created with; it ignores any other message code.
 */
package com.priratro.lockandvault.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class SplashHandler extends Handler {
	final SplashActivity activity;
	
	SplashHandler(SplashActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.startNextActivity();
			break;

		default:
			break;
		}
		super.handleMessage(msg);
	}
}
