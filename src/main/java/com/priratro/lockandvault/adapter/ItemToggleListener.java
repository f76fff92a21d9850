/*
 * Flips a hidden item's selected flag on tap, shows the new state on the row's check box, and
 * tells the adapter that a check changed so it can update whatever depends on the selection.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.HiddenItem;

class ItemToggleListener implements View.OnClickListener{
	final HideItemHolder holder;
	final FileListAdapter2 adapter;
    final HiddenItem entity;
    ItemToggleListener(FileListAdapter2 adapter, final HiddenItem entity, final HideItemHolder holder){
    	this.adapter = adapter;
    	this.entity = entity;
    	this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        entity.setSelected(!entity.isSelected());
        this.holder.checkBox.setChecked(entity.isSelected());
        this.adapter.onItemCheckChanged();
    }
}
