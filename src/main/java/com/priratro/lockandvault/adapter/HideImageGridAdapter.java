/*
 * Shows hidden images and folders as square grid cells. getView inflates each cell once, keeps its
 * views in a HideImageViewHolder tag and sizes it from itemSize; bindView then fills the cell from
 * the entity at that position. Images load asynchronously through the shared Universal Image
 * Loader from local file paths, while folders get a fixed icon. Taps either toggle selection or
 * open a preview, depending on selectionMode, and a long press on an image reports it to the
 * listener.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.FolderRecord;
import com.priratro.lockandvault.data.HideImage;
import com.priratro.lockandvault.entity.FolderEntity;
import com.priratro.lockandvault.entity.HideImageExt;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HideImageGridAdapter extends HideListAdapter {

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * A single placeholder picture stands in while loading, for an empty path and on failure;
     * loaded bitmaps are cached both in memory and on disk.
     */
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_picture)
            .showImageForEmptyUri(R.drawable.default_picture)
            .showImageOnFail(R.drawable.default_picture)
            .cacheInMemory(true).cacheOnDisk(true)
            .build();

    private AbsListView.LayoutParams itemLayoutParams;

    public HideImageGridAdapter(Context context, SelectionCallback listener,
                                int itemSize) {
        super(context, listener);

        // Every cell is a square of itemSize pixels, so an itemSize of 240 gives 240 by 240 cells.
        itemLayoutParams = new AbsListView.LayoutParams(itemSize, itemSize);
    }


    @Override
    protected void bindView(View convertView, int position) {
        HideImageViewHolder holder = (HideImageViewHolder) convertView.getTag();
        // Clearing the old bitmap keeps a recycled cell from showing the previous image while the
        // new one loads.
        holder.thumbnail.setImageBitmap(null);

        Object entity = getItem(position);

        holder.item = entity;

        if (entity instanceof HideImageExt) {
            final HideImageExt imageExt = (HideImageExt) entity;
            // Wraps the local path in the loader's file scheme, the URI form it needs to read from
            // disk.
            imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(imageExt.getPath()), holder.thumbnail, displayOptions);

            if (selectionMode) {
                holder.okView.setVisibility(imageExt.isSelected() ? View.VISIBLE : View.GONE);
                convertView.setOnClickListener(new HideImageClickListener(this, imageExt, holder));
                convertView.setOnLongClickListener(null);

            } else {

                holder.okView.setVisibility(View.GONE);
                // Outside selection mode a tap opens the preview at this adapter position, and a
                // long press reports the image; the check mark is hidden.
                convertView.setOnClickListener(new PreviewClickListener(this, position));
                convertView.setOnLongClickListener(new HideImageLongClickListener(this, imageExt));
            }
        } else if (entity instanceof FolderEntity) {
            final FolderEntity folderEntity = (FolderEntity) entity;
            // A folder's check mark shows only when the grid is in selection mode and that folder
            // is selected.
            holder.okView.setVisibility(selectionMode && folderEntity.isSelected() ? View.VISIBLE : View.GONE);
            holder.thumbnail.setImageResource(R.drawable.folder);
            convertView.setOnClickListener(new FolderClickListener(this, folderEntity));
            convertView.setOnLongClickListener(null);
        }
    }

    @Override
    public void setData(List<?> directories, List<?> files, int position) {
        // Both lists are cast unchecked, so callers must pass FolderRecord and HideImage lists.
        this.folders = FolderEntity.fromList((List<FolderRecord>) directories);
        this.files = HideImageExt.fromList((List<HideImage>) files);
        setPosition(position);
        notifyDataSetChanged();
    }

    @Override
    public void reset() {
        super.reset();
        // After the inherited reset, stops pending image loads and drops the loader reference.
        if (imageLoader != null) {
            imageLoader.stop();
            imageLoader = null;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so the layout params are set explicitly further down.
            convertView = inflater.inflate(R.layout.item_file_hide_pic, null);

            HideImageViewHolder holder = new HideImageViewHolder(this);
            holder.pictureLayout = convertView.findViewById(R.id.item_file_pic);
            holder.okView = convertView.findViewById(R.id.item_file_ok);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_pre_preview);
            convertView.setTag(holder);

            convertView.setLayoutParams(this.itemLayoutParams);
        }
        bindView(convertView, position);
        return convertView;
    }

}
