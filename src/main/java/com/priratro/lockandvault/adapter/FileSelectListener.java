/*
 * Reports a folder row's tap to the adapter's FileActionListener, reading the row's item from the
 * holder tagged on the row view given at construction.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;

import com.priratro.lockandvault.model.FileRecord;

class FileSelectListener implements View.OnClickListener{
	final FileListAdapter adapter;
	final View view;
	FileSelectListener(FileListAdapter adapter, View view){
		this.adapter = adapter;
		this.view = view;
	}
	@Override
	public void onClick(View v) {
		ItemHolder holder = (ItemHolder) view.getTag();
		this.adapter.fileActionListener.onFileSelected((FileRecord)holder.item);
	}
}
