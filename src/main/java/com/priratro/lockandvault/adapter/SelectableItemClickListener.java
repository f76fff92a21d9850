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
            // The holder read from the tag is not used afterwards; only the model flag changes,
            // and no redraw is requested here.
            HideItemHolder holder = (HideItemHolder) view.getTag();
            item.setSelected(!selected);
        } else if (adapter.listener != null) {
            // Handle the item press
            adapter.listener.onItemAction((Object) item);
        }
    }
}
