/*
 * On a long press, switches the FileListAdapter2 into selection mode and reports the pressed item
 * to its listener as selected.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.HiddenItem;

class ItemLongClickListener implements View.OnLongClickListener{
	final  FileListAdapter2 adapter;
    final HiddenItem entity;
    ItemLongClickListener(FileListAdapter2 adapter, final HiddenItem entity){
    	this.adapter = adapter;
    	this.entity = entity;
    }
    @Override
    public boolean onLongClick(View v) {

        adapter.enterSelectionMode(this.adapter.context);
        this.adapter.listener.onItemSelected(this.entity);

        // Consumed, so the row's click does not also open the file.
        return true;
    }
}
