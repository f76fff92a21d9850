/*
 * Forwards each change of the pic picker's select-all box to the activity's adapter, passing the
 * checked state to selectAll.
 */
package com.priratro.lockandvault.vault;

import com.gc.materialdesign.views.CheckBox;

/**
 * Select-all box of the pic picker.
 */
class PicCheckListener implements CheckBox.OnCheckListener {
    final PicPreViewActivity activity;

    PicCheckListener(PicPreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(CheckBox checkBox, boolean isChecked) {
        this.activity.adapter.selectAll(isChecked);
    }
}
