package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.AppItem;

/**
 * Action listener that toggles the selection state of an item
 * and updates its check box.
 */
class AppPageToggleListener implements View.OnClickListener {
    final FileGridAdapter adapter;
    final AppItem item;
    final HideItemHolder holder;

    AppPageToggleListener(FileGridAdapter adapter, AppItem item, HideItemHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Simply toggle selection
        boolean selected = item.isSelected();
        // The checkbox is set from the model after the flip, so the view always mirrors the stored
        // state.
        item.setSelected(!selected);
        holder.checkBox.setChecked(item.isSelected());
        // Tells the owning adapter to recompute whether any file is still selected, so the host
        // can update its bulk controls.
        adapter.updateCallbackSelection();
    }
}
