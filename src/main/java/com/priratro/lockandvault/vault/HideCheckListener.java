/*
 * Relays the hide screen's select-all checkbox to the activity, reading the state from the
 * checkbox itself rather than from the callback argument.
 */
package com.priratro.lockandvault.vault;

import com.gc.materialdesign.views.CheckBox;

class HideCheckListener implements CheckBox.OnCheckListener {

    final BaseHideActivity activity;

    HideCheckListener(BaseHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(CheckBox checkBox, boolean isChecked) {
        activity.selectAll(checkBox.isCheck());
    }
}
