/*
 * Restore-button handler for a hide screen. It restores the selected items, leaves edit mode, then
 * reloads the data so the grid matches storage.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

class RecoverClickListener implements View.OnClickListener {

    final BaseHideActivity activity;

    RecoverClickListener(BaseHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recoverSelected();
        activity.setEditMode(false);
        activity.reloadData();
    }
}
