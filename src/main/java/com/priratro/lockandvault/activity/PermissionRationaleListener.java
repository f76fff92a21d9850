package com.priratro.lockandvault.activity;

import android.content.DialogInterface;

/**
 * Asks for the splash screen's permissions again after their rationale was shown.
 */
class PermissionRationaleListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    PermissionRationaleListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button asks again; which button was pressed is ignored.
        activity.requestPermissions();
    }
}
