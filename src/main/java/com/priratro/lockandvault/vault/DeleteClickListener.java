/*
 * Handles the delete button of a hide screen: it removes the selected items, leaves edit mode,
 * then reloads the data so the grid matches storage.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final BaseHideActivity activity;

    DeleteClickListener(BaseHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deleteSelected();
        activity.setEditMode(false);
        activity.reloadData();
    }
}
