/*
 * Shows short toasts through the application context, so callers need no activity; one takes text,
 * the other a string resource id.
 */
package com.priratro.lockandvault.util;

import android.widget.Toast;

import com.priratro.lockandvault.AppLockApplication;

/**
 * Short toasts from anywhere in the app.
 */
public class ToastUtils {

    public static void showText(String text) {
        Toast.makeText(AppLockApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showTextRes(int textRes) {
        Toast.makeText(AppLockApplication.getInstance(), textRes, Toast.LENGTH_SHORT).show();
    }
}
