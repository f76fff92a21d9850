/*
 * Binds the rows of a hidden-file list that holds folders and audio files, choosing each row's
 * check box visibility and click behaviour from the adapter's selectionMode. setData converts the
 * raw lists into the entity types, records the position and refreshes the list.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.view.View;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.entity.AudioEntity;
import com.priratro.lockandvault.entity.FolderItem;

import java.util.List;

public class FileHideAdapter extends HideListAdapter {

    public FileHideAdapter(Context context, SelectionCallback listener) {
		super(context, listener);
	}

	@Override
	protected void bindView(View view, int position) {
		HideItemHolder holder = (HideItemHolder) view.getTag();
		holder.icon.setImageBitmap(null);
		holder.title.setText("");
		Object obj = getItem(position);
		if (obj instanceof AudioEntity) {
			AudioEntity item = (AudioEntity) obj;
			holder.icon.setImageResource(R.drawable.audio_1);
			holder.checkBox.setChecked(item.isSelected());
			holder.title.setText(item.getName());
			holder.detail.setText(item.getDetail());
			// In selection mode a tap toggles the item and a long press does nothing. Otherwise a
			// tap opens the file and a long press reports it to the callback.
			if (selectionMode) {
				holder.checkBox.setVisibility(View.VISIBLE);
				holder.root.setOnClickListener(new FileCheckListener2(this,
						item, holder));
				holder.root.setOnLongClickListener(null);
			} else {
				holder.checkBox.setVisibility(View.GONE);
				// Only the box is unchecked here; the item's own selected flag is left as it is.
				holder.checkBox.setChecked(false);
				holder.root.setOnClickListener(new FileClickListener(this, item));
				holder.root.setOnLongClickListener(new FileLongClickListener(this, item));
			}
		} else if (obj instanceof FolderItem) {
			FolderItem item = (FolderItem) obj;
			holder.icon.setImageResource(R.drawable.folder);
			holder.title.setText(item.getName());
			holder.detail.setText("");
			holder.checkBox.setChecked(item.isSelected());
			holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
			// The same listener serves both modes, because FolderClickListener2 checks
			// selectionMode at the time of the tap.
			holder.root.setOnClickListener(new FolderClickListener2(this, item));
			holder.root.setOnLongClickListener(null);
		}
	}

	@Override
	public void setData(List<?> folders, List<?> files, int position) {
		this.folders = FolderItem.fromList(folders);
		this.files = AudioEntity.fromList(files);
		setPosition(position);
		notifyDataSetChanged();
	}
}
