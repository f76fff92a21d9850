/*
 * Refreshes the settings list whenever its dialog is dismissed, by any route, so the rows bind
 * again from stored values such as the leave-time text.
 */
package com.priratro.lockandvault.adapter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final SettingsAdapter adapter;

    DialogDismissListener(SettingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        adapter.notifyDataSetChanged();
    }
}
