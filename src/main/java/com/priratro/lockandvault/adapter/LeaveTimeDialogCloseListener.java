/*
 * Closes the leave-time dialog from its close icon and refreshes the settings list, so the
 * leave-time row shows the value picked on the wheel.
 */
package com.priratro.lockandvault.adapter;

import android.app.AlertDialog;
import android.view.View;

class LeaveTimeDialogCloseListener implements View.OnClickListener {
    final SettingsAdapter adapter;
    final AlertDialog dialog;

    LeaveTimeDialogCloseListener(SettingsAdapter adapter, AlertDialog dialogInfo) {
        this.adapter = adapter;
        this.dialog = dialogInfo;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        adapter.notifyDataSetChanged();
    }
}
