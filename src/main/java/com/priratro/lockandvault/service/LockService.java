package com.priratro.lockandvault.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.adapter.AppLockAdapter;
import com.priratro.lockandvault.util.LockSettings;

/**
 * Hosts the foreground-app watcher. The settings and unlock screens tell it, by broadcast, whether
 * the lock is on, whether a left app may be reopened without the password and for how long, and
 * when an app was last unlocked.
 */
public class LockService extends Service {

    /**
     * These are static volatile because the watcher thread and the broadcast receivers read and
     * write them across threads.
     */
    static volatile boolean stopped;
    static volatile boolean lockEnabled;
    static volatile boolean relockDelayEnabled;
    static volatile long relockDelay;
    static volatile long lastUnlockTime;

    /** Whether the app may read which app is in front (usage access). */
    volatile boolean checkState;
    private Thread watcher;
    private final BroadcastReceiver stateReceiver = new LockStateReceiver();
    private final BroadcastReceiver systemReceiver = new AppLockBroadcastReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs first so that a foreground start shows its notification before any other
        // setup.
        startForeground(this);
        // Static fields outlive a destroyed service in the same process, so the stop flag is
        // cleared on every create.
        stopped = false;
        lockEnabled = LockSettings.isLockEnabled();
        relockDelayEnabled = LockSettings.isLeaveEnabled();
        relockDelay = AppLockApplication.getInstance().getLeaveTime();
        // The settings are read once here; after that the broadcasts keep them current.
        checkState = !AppLockAdapter.needsUsageAccess(this);
        IntentFilter states = new IntentFilter();
        states.addAction("LOCK_SERVICE_LOCKSTATE");
        states.addAction("LOCK_SERVICE_LEAVEAMENT");
        states.addAction("LOCK_SERVICE_LEAVERTIME");
        states.addAction("LOCK_SERVICE_LASTTIME");
        registerReceiver(stateReceiver, states);
        // These broadcasts reach only receivers registered at run time.
        IntentFilter system = new IntentFilter();
        system.addAction(Intent.ACTION_SCREEN_ON);
        system.addAction(Intent.ACTION_SCREEN_OFF);
        system.addAction(Intent.ACTION_USER_PRESENT);
        system.addAction(Intent.ACTION_TIME_TICK);
        system.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(systemReceiver, system);
        watcher = new Thread(new ForegroundAppWatcher(this));
        watcher.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Re-checked on every start, so usage access granted later takes effect on the next start.
        checkState = !AppLockAdapter.needsUsageAccess(this);
        // The system recreates the service after it is killed; the intent may then be null.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The flag is set before the interrupt, so a woken watcher sees that it should stop.
        stopped = true;
        watcher.interrupt();
        unregisterReceiver(stateReceiver);
        unregisterReceiver(systemReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Without usage access the front app cannot be read, so the check is skipped. */
    static boolean shouldSkipCheck(boolean checkState) {
        return !checkState;
    }

    /** The app most recently moved to the front in the last minute, or "" if none. */
    String getTopPackageName() {
        UsageStatsManager usage = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Covers the last 60000 ms, which is one minute.
        UsageEvents events = usage.queryEvents(now - 60000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String top = "";
        // Events arrive oldest first, so the last MOVE_TO_FOREGROUND seen is the current front
        // app.
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                top = event.getPackageName();
            }
        }
        return top;
    }

    /** This app and the system's own screens are never locked. */
    boolean isIgnoredPackage(String packageName) {
        // An empty name means no app came to the front in the last minute, so nothing is locked.
        return packageName.isEmpty() || packageName.equals(getPackageName())
                || packageName.equals("com.android.systemui");
    }

    /** Hands the package to LockReceiver, which opens the unlock screen for it. */
    void showLockScreen(String packageName) {
        // The intent names LockReceiver directly, so no other receiver gets the package name.
        sendBroadcast(new Intent(this, LockReceiver.class).putExtra("EX_PKG_NAME", packageName));
    }

    /** A service started with startForegroundService must show its notification at once. */
    static void startForeground(Service service) {
        // Below Android O no notification is posted, and the service runs as an ordinary started
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel that already exists does nothing, so this is safe on every start.
            manager.createNotificationChannel(new NotificationChannel("lock", "App lock",
                    NotificationManager.IMPORTANCE_MIN));
            Notification notification = new Notification.Builder(service, "lock")
                    .setSmallIcon(android.R.drawable.ic_lock_lock)
                    .setContentTitle("App lock is on")
                    .build();
            // Notification id 1; a foreground notification id must not be 0.
            service.startForeground(1, notification);
        }
    }
}
