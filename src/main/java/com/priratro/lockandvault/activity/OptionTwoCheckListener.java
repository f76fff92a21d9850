/*
 * Check listener for the option-2 radio button: when it is checked, it stores 2 as the selected
 * option, closes the dialog, copies the button's label into optionText and scrolls the wheel to
 * item 2.
 */
package com.priratro.lockandvault.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class OptionTwoCheckListener implements CompoundButton.OnCheckedChangeListener{
	final RadioButton radioButton;
	final SecretConfig config;
	OptionTwoCheckListener(SecretConfig config, RadioButton button){
		this.config = config;
		this.radioButton = button;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			config.preferences.setSelectedOption(2);
			config.optionDialog.dismiss();
			config.optionText.setText(radioButton.getText());
			config.wheelView.setCurrentItem(2, true);
		}
	}
}
