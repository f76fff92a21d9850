/*
 * Handles a tap on a folder cell in the hidden-image grid. In selection mode it flips the folder's
 * selected flag, shows or hides the cell's check mark and has the adapter report the selection.
 * Outside selection mode it hands the folder to the adapter's listener, and does nothing if no
 * listener is set.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

class FolderClickListener implements View.OnClickListener {
    final HideImageGridAdapter adapter;
    final com.priratro.lockandvault.entity.FolderEntity folder;

    FolderClickListener(HideImageGridAdapter adapter, com.priratro.lockandvault.entity.FolderEntity folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectionMode) {
            boolean selected = folder.isSelected();
            // The clicked view's tag must be the HideImageViewHolder that getView stored on the
            // cell.
            HideImageViewHolder imageViewHolder = (HideImageViewHolder) view.getTag();
            // The row's check mark shows the new state, and the callback hears of the selection.
            folder.setSelected(!selected);
            imageViewHolder.okView.setVisibility(folder.isSelected() ? View.VISIBLE : View.GONE);
            adapter.updateCallbackSelection();
        } else if (adapter.listener != null) {
            adapter.listener.onItemAction(folder);
        }
    }
}
