/*
 * Handler whose only effect is to clear the static LockMainActivity.exitPressed flag when any
 * message arrives; the message's what code and contents are ignored.
 */
package com.priratro.lockandvault.activity;

import android.os.Handler;
import android.os.Message;

class LockMainHandler extends Handler {
	final LockMainActivity activity;
	LockMainHandler(LockMainActivity activity){
		this.activity=activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		LockMainActivity.exitPressed = false;
	}
}
