/*
 * Device admin receiver that only reports its state: a short toast when it is enabled or disabled,
 * and a fixed text for a deactivation request.
 */
package com.priratro.lockandvault.service;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class DeviceAdminSample extends DeviceAdminReceiver {

    void showToast(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        // The system shows this text to the user before deactivating.
        return "Ok to deactivate";
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        showToast(context, "Deactivate");
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        showToast(context, "activation");
    }
}
