package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.widget.OnWheelChangedListener;
import com.priratro.lockandvault.widget.WheelView;

/**
 * Change events are received but need no action here.
 */
class WheelChangeListener implements OnWheelChangedListener{
	final SecretConfig config;
	WheelChangeListener(SecretConfig config){
		this.config = config;
	}

	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
	}
}
