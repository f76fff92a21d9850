/*
 * When a wheel scroll finishes, sets the wheel's current item to the reported index with
 * animation; it does not use the stored SecretConfig.
 */
package com.priratro.lockandvault.activity;

import com.priratro.lockandvault.widget.OnWheelScrollListener;
import com.priratro.lockandvault.widget.WheelView;

class WheelSelectListener implements OnWheelScrollListener{
	final SecretConfig config;
	
	WheelSelectListener(SecretConfig config){
		this.config = config;
	}
	@Override
	public void onScrollFinished(WheelView wheel, int itemIndex) {
		wheel.setCurrentItem(itemIndex, true);
	}
}
