/*
 * Shows files and folders from an ItemListAdapter list, sorted in setItems. File rows show a check
 * box and toggle selection on tap. Folder rows hide the box and report the tap through
 * onFileSelected. selectAll marks files only, tells the listener, and redraws.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.view.View;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.entity.FileEntity;
import com.priratro.lockandvault.model.FileRecord;

import java.util.Collections;
import java.util.List;

public class FileListAdapter extends ItemListAdapter{

	FileActionListener fileActionListener;
	public FileListAdapter(Context context, FileActionListener listener, List<?> items) {
		super(context, listener, items);
		this.fileActionListener = listener;

	}
	@Override
	protected int getLayoutResId(){
		return R.layout.item_file_hide2;
	}

	@Override
	protected void bindView(View convertView, int position) {
		
		ItemHolder holder = (ItemHolder) convertView.getTag();
		FileEntity entity = (FileEntity) items.get(position);
		
		// getItem's result must be a FileRecord and each items entry a FileEntity; holder.item
		// ends up as the entity, which FileSelectListener later casts to FileRecord.
		holder.item = getItem(position);
		FileRecord record = (FileRecord) holder.item;
		holder.item = entity;
		if(record.getType() == FileRecord.TYPE_FILE){
			holder.icon.setImageResource(R.drawable.file_1);
		}else{
			holder.icon.setImageResource(R.drawable.folder);
		}
		holder.title.setText(record.getName());
		holder.checkBox.setChecked(entity.isSelected());
		
		// Folders can't be checked, so their tap goes to FileSelectListener instead.
		if(entity.getType() == FileRecord.TYPE_FOLDER){
			holder.checkBox.setVisibility(View.GONE);
			holder.root.setOnClickListener(new FileSelectListener(this, convertView));
		}else{
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.root.setOnClickListener(new FileCheckListener(this, entity, holder));
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes", })
	@Override
	public void setItems(List<?> items) {
		// Sorts the caller's list in place by natural order, so its elements must be Comparable.
		Collections.sort((List)items);
		super.setItems(items);
	}
	@Override
	public void selectAll(boolean isSelectAll){
		for(Object item: items){
			FileEntity entity = (FileEntity)item;
			if(entity.getType() == FileRecord.TYPE_FILE){
				entity.setSelected(isSelectAll);
			}
		}
		listener.onSelectAllChanged(isSelectAll);
		notifyDataSetChanged();
		
	}
	
}
