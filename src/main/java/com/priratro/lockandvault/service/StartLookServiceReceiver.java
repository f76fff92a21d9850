package com.priratro.lockandvault.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.priratro.lockandvault.util.LockSettings;

/**
 * Started by the receivers and jobs to keep the lock watching: it starts LockService again while
 * the lock is on, then stops.
 */
public class StartLookServiceReceiver extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LockService.startForeground(this);
        if (LockSettings.isLockEnabled()) {
            // Started only while the lock is enabled, which is the stored default.
            startService(new Intent(this, LockService.class));
        }
        stopSelf();
        // Not sticky: once stopped or killed, the system does not recreate it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
