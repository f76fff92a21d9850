/*
 * On a tap in selection mode, flips an image's selected flag, shows or hides its check mark to
 * match, and then asks the grid adapter to report the new selection.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.HideImageExt;

class HideImageClickListener implements View.OnClickListener {
    final HideImageGridAdapter adapter;
    final HideImageExt item;
    final HideImageViewHolder holder;

    HideImageClickListener(HideImageGridAdapter adapter, HideImageExt item, HideImageViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        item.setSelected(!item.isSelected());
        holder.okView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        adapter.updateCallbackSelection();
    }
}
