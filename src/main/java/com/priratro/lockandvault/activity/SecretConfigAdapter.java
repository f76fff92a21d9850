/*
 * Wheel adapter whose items are the string resource ids in SecretConfig.wheelItems, resolved to
 * text through the activity.
 */
package com.priratro.lockandvault.activity;

import android.content.Context;

import com.priratro.lockandvault.widget.adapters.AbstractWheelAdapter;

class SecretConfigAdapter extends AbstractWheelAdapter {
	final SecretConfig config;
	
	SecretConfigAdapter(SecretConfig config , Context context) {
		super(context);
		this.config = config;
	}

	@Override
	public int getItemCount() {
		return SecretConfig.wheelItems.length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		// An index outside wheelItems throws ArrayIndexOutOfBoundsException.
		return config.getString(SecretConfig.wheelItems[index]);
	}
}
