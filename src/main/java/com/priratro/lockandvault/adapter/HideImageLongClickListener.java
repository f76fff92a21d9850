package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.HideImageExt;

/**
 * Reports the pressed image to the listener; returning true keeps the normal click handling from
 * also running.
 */
class HideImageLongClickListener implements View.OnLongClickListener {
    final HideImageGridAdapter adapter;
    final HideImageExt item;

    HideImageLongClickListener(HideImageGridAdapter adapter, HideImageExt item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.vibrate(adapter.context);
        adapter.listener.onItemSelected(item);
        return true;
    }
}
