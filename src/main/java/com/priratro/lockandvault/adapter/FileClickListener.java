package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.util.ItemManager;
import com.priratro.lockandvault.entity.AudioEntity;

/**
 * Click listener when item should be opened immediately (not in
 * selection mode).
 */
class FileClickListener implements View.OnClickListener {
    final FileHideAdapter owner;
    final AudioEntity item;

    FileClickListener(FileHideAdapter owner, AudioEntity item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Opens the file via utility
        ItemManager.getInstance().open(owner.context, item.getPath());
    }
}
