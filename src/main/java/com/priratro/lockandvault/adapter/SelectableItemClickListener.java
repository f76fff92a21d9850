package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.DirectoryEntity;

/**
 * Action listener for a selectable item.
 */
class SelectableItemClickListener implements View.OnClickListener {
    final FileGridAdapter adapter;
    final DirectoryEntity item;

    SelectableItemClickListener(FileGridAdapter adapter, DirectoryEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Toggle the item's selection when in selection mode
        if (adapter.selectionMode) {
            boolean selected = item.isSelected();
            // The row's check box shows the new state, and the callback hears of the selection.
            HideItemHolder holder = (HideItemHolder) view.getTag();
            item.setSelected(!selected);
            holder.checkBox.setChecked(item.isSelected());
            adapter.updateCallbackSelection();
        } else if (adapter.listener != null) {
            // Handle the item press
            adapter.listener.onItemAction(item);
        }
    }
}
