/*
 * Relays the file preview's select-all checkbox to that activity's adapter, passing the new
 * checked state straight to selectAll.
 */
package com.priratro.lockandvault.vault;

import com.gc.materialdesign.views.CheckBox;

class FileCheckListener implements CheckBox.OnCheckListener {

    final FilePreViewActivity activity;

    FileCheckListener(FilePreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(CheckBox checkBox, boolean isChecked) {
        this.activity.adapter.selectAll(isChecked);
    }
}
