package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.widget.OnWheelChangedListener;
import com.priratro.lockandvault.widget.WheelView;

/**
 * Shows the question on the wheel as the chosen one.
 */
class WheelChangeListener implements OnWheelChangedListener{
	final SecretConfig config;
	WheelChangeListener(SecretConfig config){
		this.config = config;
	}

	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
		config.optionText.setText(SecretConfig.wheelItems[newValue]);
	}
}
