/*
 * Handles a tap on a hidden folder row in one of two ways, chosen by the adapter's selectionMode.
 * In selection mode it shows the check box, flips and mirrors the folder's selected flag, and
 * tells the adapter. Otherwise it hides the box and passes the folder to the listener's
 * onItemAction, if a listener is set.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.HiddenFolder;

class SelectionClickListener implements View.OnClickListener{
	final  HideItemHolder holder;
	final  FileListAdapter2 adapter;
    final HiddenFolder entity;
    SelectionClickListener(
    		final FileListAdapter2 adapter, final HideItemHolder holder, final HiddenFolder entity){
    	this.adapter = adapter;
    	this.holder = holder;
    	this.entity = entity;
    }
    @Override
    public void onClick(View v) {
        if (this.adapter.selectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            boolean isSelected = this.entity.isSelected();

            this.entity.setSelected(!isSelected);
            holder.checkBox.setChecked(this.entity.isSelected());
            adapter.onItemCheckChanged();
        } else {
        	holder.checkBox.setVisibility(View.GONE);
            if (adapter.listener != null) {
            	adapter.listener.onItemAction(this.entity);
            }
        }
    }
}
