/*
 * Click handler that flips the preview activity's title bar between visible and gone, reaching it
 * through the adapter's activity reference.
 */
package com.priratro.lockandvault.vault;

import android.view.View;

class PhotoTitleToggleListener implements View.OnClickListener {

    final PhotoPagerAdapter adapter;

    PhotoTitleToggleListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.titleView.setVisibility((adapter.activity.titleView.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }
}
