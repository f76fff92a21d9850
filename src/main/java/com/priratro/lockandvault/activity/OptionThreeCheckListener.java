/*
 * Check listener for the option-3 radio button in SecretConfig's dialog: once checked, it saves 3
 * as the selected option, dismisses the dialog, shows the button's label and animates the wheel to
 * item 3; it ignores unchecking.
 */
package com.priratro.lockandvault.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class OptionThreeCheckListener implements CompoundButton.OnCheckedChangeListener{
	final RadioButton radioButton;
	final SecretConfig config;
	
	OptionThreeCheckListener(SecretConfig config, RadioButton button) {
		this.config = config;
		this.radioButton = button;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				config.preferences.setSelectedOption(3);
				config.optionDialog.dismiss();
				config.optionText.setText(radioButton.getText());
				config.wheelView.setCurrentItem(3, true);
			}
	}
}
