/*
 * Toggles an app's locked flag when its icon in the lock pager is tapped. It reports the package
 * name to the pager adapter's callback, then shows or hides the row's badge to match the new flag.
 */
package com.priratro.lockandvault.adapter;

import android.view.View;
import android.widget.ImageView;

import com.priratro.lockandvault.data.AppInfo;

/**
 * Click listener for an app icon to toggle its locked flag.
 */
class AppIconClickListener implements View.OnClickListener {
    final AppLockPagerAdapter2 adapter;
    final AppInfo item;
    final ImageView badge;

    AppIconClickListener(AppLockPagerAdapter2 adapter, AppInfo item, ImageView badge) {
        this.adapter = adapter;
        this.item = item;
        this.badge = badge;
    }

    @Override
    public void onClick(View view) {
        // Toggle the flag and notify callback accordingly
        boolean hidden = item.isLocked();
        if (hidden) {
            adapter.listener.onAppSelected(item.getPackageName());
            item.setLocked(false);
        } else {
            adapter.listener.onAppDeselected(item.getPackageName());
            item.setLocked(true);
        }
        // The flag is read after the update, so the badge is visible only when the app is now
        // locked.
        badge.setVisibility(item.isLocked() ? View.VISIBLE : View.INVISIBLE);
    }
}
