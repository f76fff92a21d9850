/*
 * Runnable that, when run, clears the pattern drawn on GestureCheckActivity's pattern view.
 */
package com.priratro.lockandvault.activity;

class GestureCheckRunnable implements Runnable{
	final GestureCheckActivity activity;
	
	GestureCheckRunnable(GestureCheckActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		 activity.patternView.clearPattern();
	}
	
}
