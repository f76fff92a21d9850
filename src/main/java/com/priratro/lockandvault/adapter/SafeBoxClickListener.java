/*
 * Holds the activity and the screen class given by SafeBoxAdapter. A click starts that class with
 * an explicit Intent sent from the activity.
 */
package com.priratro.lockandvault.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the vault of a safe box row.
 */
class SafeBoxClickListener implements View.OnClickListener {
    final Activity activity;
    final Class<?> screen;

    SafeBoxClickListener(Activity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, screen));
    }
}
