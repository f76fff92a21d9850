/*
 * Scroll listener for SecretConfig's wheel whose start and stop callbacks are both empty, so
 * registering it has no effect.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.widget.OnWheelScrollListener2;
import com.priratro.lockandvault.widget.WheelView;

class WheelScrollListener implements OnWheelScrollListener2{
	final SecretConfig config;
	
	WheelScrollListener(SecretConfig config){
		this.config = config;
	}
	
	@Override
	public void onScrollStarted(WheelView wheel) {

	}

	@Override
	public void onScrollStopped(WheelView wheel) {
	}
}
