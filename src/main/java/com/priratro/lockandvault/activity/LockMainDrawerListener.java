/*
 * When the main screen's navigation drawer opens, hides the host's pop-up menu and refreshes its
 * status through host methods. Sliding, closing and state changes are ignored.
 */
package com.priratro.lockandvault.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class LockMainDrawerListener implements DrawerLayout.DrawerListener {
    final LockMainActivity host;

    LockMainDrawerListener(LockMainActivity host) {
        this.host = host;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        host.hidePopMenu();
        host.updateStatus();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }
}
