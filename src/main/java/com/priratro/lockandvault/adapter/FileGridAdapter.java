/*
 * Binds the rows of a hidden-files list, where each row is either a file item or a folder. setData
 * converts the raw directory and file lists into entities, sets the position and refreshes the
 * list. bindView then picks the row content and the click handlers by entity type and by the
 * inherited selectionMode flag. In selection mode a tap on a file toggles it; otherwise taps and
 * long presses go to the normal item handlers. Folders get the same click handler in both modes.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.HideVideo;
import com.priratro.lockandvault.entity.AppItem;
import com.priratro.lockandvault.entity.DirectoryEntity;
import com.priratro.lockandvault.service.VideoHideManager;
import com.priratro.lockandvault.util.BitmapUtils;

import java.util.List;

public class FileGridAdapter extends HideListAdapter {

    public FileGridAdapter(Context context, SelectionCallback listener) {
        super(context, listener);
	}


	@Override
	protected void bindView(View convertView, int position) {
        HideItemHolder holder = (HideItemHolder) convertView.getTag();
		// A recycled row may still show the previous item, so its icon and title are cleared
		// before the new entity is bound.
		holder.icon.setImageBitmap(null);
        holder.title.setText("");

		Object entity = getItem(position);

		if(entity instanceof AppItem){


			final AppItem item = (AppItem) entity;

			// Builds a 96 by 96 micro-kind thumbnail from the file path; a null result falls back
			// to the stock icon in the else branch.
			Bitmap bitmap = VideoHideManager.createThumbnail(item.getPath(), 96, 96,
					MediaStore.Images.Thumbnails.MICRO_KIND);

			if(bitmap != null){
				bitmap = BitmapUtils.decorateThumbnail(bitmap);
				holder.icon.setImageBitmap(bitmap);
			}else {

				holder.icon.setImageResource(R.drawable.avi_1);
			}



			holder.checkBox.setChecked(item.isSelected());

			holder.title.setText(item.getName());
			holder.detail.setText(item.getDetail());

			// In selection mode the check box shows, a tap toggles the item and long press is
			// cleared. Otherwise the box is hidden and unchecked, and taps and long presses go to
			// the normal handlers.
			if (selectionMode) {

				holder.checkBox.setVisibility(View.VISIBLE);
				holder.root.setOnClickListener(new AppPageToggleListener(this, item, holder));
				holder.root.setOnLongClickListener(null);
			}else {

				holder.checkBox.setVisibility(View.GONE);
				holder.checkBox.setChecked(false);

				holder.root.setOnClickListener(new AppClickListener(this, item));
				holder.root.setOnLongClickListener(new AppLongClickListener(this, item));
			}

		}else if(entity instanceof DirectoryEntity){

			final DirectoryEntity folderEntity = (DirectoryEntity) entity;
			holder.icon.setImageResource(R.drawable.folder);
			holder.title.setText(folderEntity.getName());
			holder.detail.setText("");
			holder.checkBox.setChecked(folderEntity.isSelected());
			// For folders only the check box visibility follows the mode; the click handler is the
			// same either way.
			holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);

			holder.root.setOnClickListener(new SelectableItemClickListener(this, folderEntity));
			holder.root.setOnLongClickListener(null);

		}
	}

    @Override
    public void setData(List<?> directories, List<?> files, int position) {

        // The file list is cast unchecked to HideVideo elements, so callers must pass that element
        // type for the conversion to work.
        this.folders = DirectoryEntity.fromList(directories);
        this.files = AppItem.fromList((List<HideVideo>) files);
        setPosition(position);
        notifyDataSetChanged();
    }

}
