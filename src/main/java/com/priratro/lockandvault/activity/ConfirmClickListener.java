/*
 * Click handler that passes every tap on its view to SecretConfig.confirmSelection().
 */
package com.priratro.lockandvault.activity;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener{
	final SecretConfig config;
	
	ConfirmClickListener(SecretConfig config){
		this.config = config;
	}
	
	@Override
	public void onClick(View view) {
		config.confirmSelection();
	}
	
}
