/*
 * Flips an audio item's selection on a row tap and mirrors it on the row's check box. It then has
 * the adapter recompute whether any item is selected.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.AudioItem;

class AudioToggleListener implements View.OnClickListener {
    final AudioListAdapter owner;
    final AudioItem item;
    final ItemHolder holder;

    AudioToggleListener(AudioListAdapter owner, AudioItem item, ItemHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        boolean selected = item.isSelected();
        item.setSelected(!selected);
        holder.checkBox.setChecked(item.isSelected());
        owner.updateSelectAllState();
    }
}
