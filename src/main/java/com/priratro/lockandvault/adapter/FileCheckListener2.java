package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.AudioEntity;

/**
 * Listener used on rows in selection mode. Toggles the selection
 * state of the underlying item.
 */
class FileCheckListener2 implements View.OnClickListener {
    final FileHideAdapter owner;
    final AudioEntity item;
    final HideItemHolder holder;

    FileCheckListener2(FileHideAdapter owner, AudioEntity item, HideItemHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Flip the selection and notify callback
        boolean selected = item.isSelected();
        item.setSelected(!selected);
        holder.checkBox.setChecked(item.isSelected());
        // Reports to the callback whether any file at all is still selected, not just this one.
        owner.updateCallbackSelection();
    }
}
