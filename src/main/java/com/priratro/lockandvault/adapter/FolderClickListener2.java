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
            // The row's check box shows the new state, and the callback hears of the selection.
            item.setSelected(!selected);
            ((HideItemHolder) view.getTag()).checkBox.setChecked(item.isSelected());
            owner.updateCallbackSelection();
        } else {
            owner.listener.onItemAction(item);
        }
    }
}
