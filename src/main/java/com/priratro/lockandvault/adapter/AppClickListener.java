package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.util.ItemManager;
import com.priratro.lockandvault.entity.AppItem;

/**
 * Action listener for opening an item when the cell is clicked.
 */
class AppClickListener implements View.OnClickListener {
    final FileGridAdapter adapter;
    final AppItem item;

    AppClickListener(FileGridAdapter adapter, AppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Opens the item
        ItemManager.getInstance().open(adapter.context, item.getPath());
    }
}
