/*
 * Relays the audio preview's select-all checkbox to that activity's adapter, passing the new
 * checked state straight to selectAll.
 */
package com.priratro.lockandvault.vault;

import com.gc.materialdesign.views.CheckBox;

class AudioCheckListener implements CheckBox.OnCheckListener {

    final AudioPreViewActivity activity;

    AudioCheckListener(AudioPreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(CheckBox checkBox, boolean isChecked) {
        this.activity.adapter.selectAll(isChecked);
    }
}
