/*
 * Restarts the app's background parts and keeps shared state in step with system broadcasts.
 * Screen off, screen on, user present and boot completed each start LockService and then
 * StartLookServiceReceiver, and time tick starts only the second one. On Android O and later these
 * starts use startForegroundService, and before that startService. Package added and package
 * removed update the locked-app list, and a removal also drops that package's time locks. Wi-Fi
 * state changes set a flag on the application singleton.
 */
package com.priratro.lockandvault.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.priratro.lockandvault.AppLockApplication;

public class AppLockBroadcastReceiver extends BroadcastReceiver {
    /**
     * Read once when the receiver is created; only the Wi-Fi branch writes to it.
     */
    private AppLockApplication appInstance = AppLockApplication.getInstance();
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each start intent is limited to this app's own package.
        String packageName = context.getPackageName();
        // The actions are tested in order and the first match wins; an action matching none of
        // them does nothing.
        if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {

                Intent lockServieIntent = new Intent(context, LockService.class).setPackage(packageName);
                // From API 26 (O) on, startForegroundService is used for each start, and the
                // platform then expects the started service to call startForeground soon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(lockServieIntent);
                } else {
                    context.startService(lockServieIntent);
                }
                // The second component is started the same way, straight after LockService.
                Intent lookServiceIntent = new Intent(context, StartLookServiceReceiver.class).setPackage(packageName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(lookServiceIntent);
                } else {
                    context.startService(lookServiceIntent);
                }

        } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {

            Intent lockServieIntent = new Intent(context, LockService.class).setPackage(packageName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(lockServieIntent);
                } else {
                    context.startService(lockServieIntent);
                }
                Intent lookServiceIntent = new Intent(context, StartLookServiceReceiver.class).setPackage(packageName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(lookServiceIntent);
                } else {
                    context.startService(lookServiceIntent);
                }

        } else if (intent.getAction().equals("android.intent.action.USER_PRESENT")) {
            Intent lockServieIntent = new Intent(context, LockService.class).setPackage(packageName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(lockServieIntent);
                } else {
                    context.startService(lockServieIntent);
                }
                Intent lookServiceIntent = new Intent(context, StartLookServiceReceiver.class).setPackage(packageName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(lookServiceIntent);
                } else {
                    context.startService(lookServiceIntent);
                }

        } else if("android.intent.action.PACKAGE_ADDED".equals(intent.getAction())){
            // A fresh manager is built and init() is called before it is used. The data string
            // "package:com.example.app" becomes the bare name "com.example.app".
            LockedAppsManager lockedAppsManager = new LockedAppsManager(context);
            lockedAppsManager.init();
            lockedAppsManager.onPackageAdded(intent.getDataString().replace("package:", ""));
        } else if("android.intent.action.PACKAGE_REMOVED".equals(intent.getAction())){
            // The locked list is updated first, then TimeLockService removes the time locks kept
            // under the same package name.
            LockedAppsManager lockedAppsManager = new LockedAppsManager(context);
            lockedAppsManager.init();
            lockedAppsManager.onPackageRemoved(intent.getDataString().replace("package:", ""));
            TimeLockService timeLockService = new TimeLockService(context);
            timeLockService.removeTimeLocksByName(intent.getDataString().replace("package:", ""));
        } else if("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())){
            // Only ENABLED and DISABLED change wifiEnabled; intermediate states such as ENABLING,
            // DISABLING or UNKNOWN leave it as it was.
            if(intent.getExtras().getInt(WifiManager.EXTRA_WIFI_STATE) == WifiManager.WIFI_STATE_ENABLED)
            appInstance.wifiEnabled = true;
            else if(intent.getExtras().getInt(WifiManager.EXTRA_WIFI_STATE) == WifiManager.WIFI_STATE_DISABLED)
            appInstance.wifiEnabled = false;
        } else if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())){
            // Boot restarts the lock service and the second component.
            Intent lockServieIntent = new Intent(context, LockService.class).setPackage(packageName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(lockServieIntent);
            } else {
                context.startService(lockServieIntent);
            }
            Intent lookServiceIntent = new Intent(context, StartLookServiceReceiver.class).setPackage(packageName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(lookServiceIntent);
            } else {
                context.startService(lookServiceIntent);
            }
        } else if(Intent.ACTION_TIME_TICK.equals(intent.getAction())){
            // A time tick starts only StartLookServiceReceiver and not LockService.
            Intent lookServiceIntent = new Intent(context, StartLookServiceReceiver.class).setPackage(packageName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(lookServiceIntent);
            } else {
                context.startService(lookServiceIntent);
            }
        }
    }
}
