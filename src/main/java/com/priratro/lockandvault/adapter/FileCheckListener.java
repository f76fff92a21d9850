/*
 * Toggles a file entry's selected flag when its row is tapped, shows the flag on the row's check
 * box, then has the adapter recompute its select-all state.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.entity.FileEntity;

class FileCheckListener implements View.OnClickListener{
	final FileListAdapter adapter;
	
	final FileEntity entity;
	final ItemHolder holder;
	FileCheckListener(FileListAdapter adapter, FileEntity entity, ItemHolder holder){
		this.adapter = adapter;
		this.entity = entity;
		this.holder = holder;
	}
	@Override
	public void onClick(View v) {
		entity.setSelected(!entity.isSelected());
		holder.checkBox.setChecked(entity.isSelected());
		adapter.updateSelectAllState();
	}
}
