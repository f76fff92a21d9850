package com.priratro.lockandvault.vault;

import android.view.View;

/**
 * Tap on the zoomable photo toggles the title bar the same way.
 */
class PhotoViewTapListener implements d.a.a.a.m {

    final PhotoPagerAdapter adapter;

    PhotoViewTapListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(View view, float x, float y) {
        // Same toggle as the click listener; keep the two alike.
        adapter.activity.titleView.setVisibility((adapter.activity.titleView.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }
}
