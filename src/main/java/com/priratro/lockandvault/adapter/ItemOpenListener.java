/*
 * Opens a hidden item's file on tap by passing its path and the adapter's context to the shared
 * ItemManager instance.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.HiddenItem;
import com.priratro.lockandvault.util.ItemManager;

class ItemOpenListener implements View.OnClickListener{
	final  FileListAdapter2 adapter;
    final HiddenItem entity;
    ItemOpenListener(FileListAdapter2 adapter, final HiddenItem entity){
    	this.adapter = adapter;
    	this.entity = entity;
    }
    @Override
    public void onClick(View v) {
        ItemManager.getInstance().open(this.adapter.context, entity.getPath());
    }
}
