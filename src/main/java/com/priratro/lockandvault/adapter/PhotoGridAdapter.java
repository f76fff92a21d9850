/*
 * Shows photos as square, selectable grid cells. getView inflates each cell once with a
 * PhotoViewHolder tag and a fixed square size. bindView loads the photo from its file path through
 * Universal Image Loader and shows a check mark when the photo is selected. A tap on a cell's
 * picture layout toggles that photo and has the adapter update its select-all state.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.entity.PhotoEntity;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PhotoGridAdapter extends ItemListAdapter {

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The same placeholder picture covers loading, an empty path and failure; bitmaps are cached
     * both in memory and on disk.
     */
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_picture)
            .showImageForEmptyUri(R.drawable.default_picture)
            .showImageOnFail(R.drawable.default_picture)
            .cacheInMemory(true).cacheOnDisk(true)
            .build();

    private AbsListView.LayoutParams itemLayoutParams;

    public PhotoGridAdapter(Context context, SelectAllListener listener, List<?> list, int itemSize) {
        super(context, listener, list);
        // Cells are squares of itemSize pixels, so an itemSize of 200 gives 200 by 200.
        itemLayoutParams = new AbsListView.LayoutParams(itemSize, itemSize);
    }

    @Override
    public void onDataChanged() {
        // On a data change, stops the loader's queued work and drops the reference.
        if (imageLoader != null) {
            imageLoader.stop();
            imageLoader = null;
        }
    }

    @Override
    protected void bindView(View convertView, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) convertView.getTag();
        // Every list element is cast to PhotoEntity; any other element type throws
        // ClassCastException here.
        PhotoEntity photoEntity = (PhotoEntity) getItem(position);
        // Clears the recycled cell's old image before the new load starts.
        holder.thumbnail.setImageBitmap(null);
        holder.item = photoEntity;
        holder.okView.setVisibility(photoEntity.isSelected() ? View.VISIBLE : View.GONE);
        imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(photoEntity.getPath()), holder.thumbnail, displayOptions);
        // Only the picture layout takes the tap, not the whole cell.
        holder.pictureLayout.setOnClickListener(new PhotoItemClickListener(this, photoEntity, holder));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_file_hide_pic, null);
            PhotoViewHolder holder = new PhotoViewHolder(this);
            holder.okView = convertView.findViewById(R.id.item_file_ok);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_pre_preview);
            holder.pictureLayout = convertView.findViewById(R.id.item_file_pic);
            convertView.setTag(holder);

            convertView.setLayoutParams(this.itemLayoutParams);
        }
        bindView(convertView, position);
        return convertView;
    }

}
