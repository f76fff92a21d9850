/*
 * Binds video entries of a selectable list. Each row shows a decorated thumbnail of the file, or a
 * fixed drawable when none can be made, along with the name, the detail and a check box that a row
 * tap toggles through AppLockToggleListener.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.util.BitmapUtils;
import com.priratro.lockandvault.entity.MediaItem;
import com.priratro.lockandvault.service.VideoHideManager;

import java.util.List;

public class AppLockAdapter2 extends ItemListAdapter {

	public AppLockAdapter2(Context context, SelectAllListener listener, List<?> items) {
		super(context, listener, items);
	}

	@Override
	protected void bindView(View view, int position) {
		final ItemHolder holder = (ItemHolder) view.getTag();
		final MediaItem item = (MediaItem) items.get(position);
		holder.item = item;
		// Cleared first so a recycled row does not show the previous item's image while the new
		// thumbnail is made.
		holder.icon.setImageBitmap(null);

		// Made on each bind at 96 by 96 pixels; a null result falls through to the placeholder
		// drawable.
		Bitmap thumb = VideoHideManager.createThumbnail(item.getPath(), 96, 96,
				MediaStore.Video.Thumbnails.MICRO_KIND);
		if(null != thumb) {
            thumb = BitmapUtils.decorateThumbnail(thumb);
			holder.icon.setImageBitmap(thumb);
		}else{
			holder.icon.setImageResource(R.drawable.avi_1);
		}
		holder.title.setText(item.getName());
		holder.detail.setText(item.getDetail());
		holder.checkBox.setChecked(item.isSelected());
		holder.root.setOnClickListener(new AppLockToggleListener(this, item, holder));
	}
}
