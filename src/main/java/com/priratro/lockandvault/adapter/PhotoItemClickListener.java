/*
 * On a tap, flips a photo's selected flag, mirrors it in the cell's check mark, and then asks the
 * adapter to update its select-all state.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.PhotoEntity;

class PhotoItemClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;
    final PhotoEntity item;
    final PhotoViewHolder holder;

    PhotoItemClickListener(PhotoGridAdapter adapter, PhotoEntity item, PhotoViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        item.setSelected(!item.isSelected());
        holder.okView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        adapter.updateSelectAllState();
    }
}
