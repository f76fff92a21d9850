package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.AudioEntity;

/**
 * Long click listener that reports the item to the callback.
 */
class FileLongClickListener implements View.OnLongClickListener {
    final FileHideAdapter owner;
    final AudioEntity item;

    FileLongClickListener(FileHideAdapter owner, AudioEntity item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        // Provide haptic feedback then pass the item to the callback
        owner.vibrate(owner.context);
        // Assumes a callback was supplied; a null listener would throw here.
        owner.listener.onItemSelected(item);
        // Consumed, so the row's click does not also open the file.
        return true;
    }
}
