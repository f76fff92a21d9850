/*
 * Caches one grid cell's views and its bound entity; getView creates it once per inflated cell and
 * stores it as the view tag.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.ImageView;

class HideImageViewHolder {

    final HideImageGridAdapter adapter;
    Object item;
    ImageView thumbnail;
    View okView;
    View pictureLayout;

    HideImageViewHolder(HideImageGridAdapter adapter) {
        this.adapter = adapter;
    }
}
