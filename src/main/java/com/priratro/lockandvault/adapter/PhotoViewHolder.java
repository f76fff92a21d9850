/*
 * Holds a photo cell's views and its bound entity; one is created per inflated cell and kept as
 * the view tag.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.ImageView;

class PhotoViewHolder {
    final PhotoGridAdapter adapter;
    Object item;
    ImageView thumbnail;
    View okView;
    View pictureLayout;

    PhotoViewHolder(PhotoGridAdapter adapter) {
        this.adapter = adapter;
    }
}
