package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.AppItem;

/**
 * Long click listener that reports the item to the callback.
 */
class AppLongClickListener implements View.OnLongClickListener {
    final FileGridAdapter adapter;
    final AppItem item;

    AppLongClickListener(FileGridAdapter adapter, AppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        // Vibrate on long press then notify the callback about the item
        adapter.vibrate(adapter.context);
        adapter.listener.onItemSelected(item);
        // Consumed, so the row's click does not also open the video.
        return true;
    }
}
