package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.FolderItem;

/**
 * Click listener for a folder entry; toggles selection or notifies callback
 * depending on current mode.
 */
class FolderClickListener2 implements View.OnClickListener {
    final FileHideAdapter owner;
    final FolderItem item;

    FolderClickListener2(FileHideAdapter owner, FolderItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // If in selection mode, toggle selection; otherwise, report it to the callback
        if (owner.selectionMode) {
            boolean selected = item.isSelected();
            // Only the model flag flips; no redraw is requested, so the row may not change until
            // the next rebind.
            item.setSelected(!selected);
        } else {
            owner.listener.onItemAction(item);
        }
    }
}
