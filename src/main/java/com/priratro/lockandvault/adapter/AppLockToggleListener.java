package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.MediaItem;

/**
 * Action listener that toggles the selection state of an item
 * and updates its check box.
 */
class AppLockToggleListener implements View.OnClickListener {
    final AppLockAdapter2 owner;
    final MediaItem item;
    final ItemHolder holder;

    AppLockToggleListener(AppLockAdapter2 owner, MediaItem item, ItemHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Simply toggle selection
        boolean selected = item.isSelected();
        item.setSelected(!selected);
        holder.checkBox.setChecked(item.isSelected());
        // Recomputes the "any selected" state across all items and reports it through the
        // select-all listener.
        owner.updateSelectAllState();
    }
}
