/*
 * Tap handler registered on each PhotoView page. Any tap, whatever its x and y, flips the preview
 * activity's title bar between visible and gone.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoViewTapListener implements PhotoViewAttacher.OnViewTapListener {

    final PhotoPagerAdapter adapter;

    PhotoViewTapListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.activity.titleView.setVisibility((adapter.activity.titleView.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }
}
