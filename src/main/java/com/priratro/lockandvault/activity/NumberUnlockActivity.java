/*
 * Shows a number pad over a locked app, read from the "lock_package_name" extra, with that app's
 * label in the title and a background built from its icon. Each tagged key goes to
 * NumberCheckActivity.typeKey, which fills input and the dot images; a non-null result is passed
 * to check. A match broadcasts the unlock time, records the package with the application,
 * broadcasts "finish" and closes. A miss bumps failedCount, blocks keys through lockedOut and,
 * after 600 ms, either resets the dots or starts a lockout. A running lockout is saved to
 * LockSettings in onStop and picked up again in onCreate.
 */
package com.priratro.lockandvault.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.util.LockSettings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The number lock shown over a locked app ("lock_package_name"). The right number tells the lock
 * service the unlock time and lets the app through; five wrong ones lock it out for a while.
 */
public class NumberUnlockActivity extends BaseActivity {

    /**
     * Lockout lengths in milliseconds, from 60000 (one minute) up to 1800000 (thirty minutes).
     */
    final long[] lockoutDelays = {60000, 120000, 300000, 600000, 1800000};
    final LockSettings settings = new LockSettings();
    final List<ImageView> numberPoints = new ArrayList<>();
    TextView titleView;
    String titleSuffix = "";
    View backgroundView;
    CountDownTimer lockoutTimer;
    /**
     * Set on every wrong entry; while it is true, onClickEvent passes no key to typeKey.
     */
    boolean lockedOut;
    /**
     * Set only when onCreate finds a lockout still running in LockSettings.
     */
    boolean restoreLockout;
    /**
     * Wrong entries on this screen; the fifth one starts a lockout instead of a reset.
     */
    int failedCount;
    int lockoutIndex;
    /**
     * onStop saves this only while a timer exists and it is above zero.
     */
    int remainingSeconds;
    private String lockedPackageName;
    private final StringBuilder input = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        lockedPackageName = getIntent().getStringExtra("lock_package_name");
        titleView = (TextView) findViewById(R.id.tv_tip);
        backgroundView = findViewById(R.id.layout_number);
        ViewGroup points = (ViewGroup) findViewById(R.id.layout_points);
        // One dot per child of layout_points, in layout order, for typeKey to light up.
        for (int i = 0; i < points.getChildCount(); i++) {
            numberPoints.add((ImageView) points.getChildAt(i));
        }
        initRootView(backgroundView);
        try {
            PackageManager pm = getPackageManager();
            // The suffix stays empty when the package is not installed, so the title is just the
            // base text.
            titleSuffix = " " + pm.getApplicationLabel(pm.getApplicationInfo(lockedPackageName, 0));
            backgroundView.getViewTreeObserver().addOnPreDrawListener(
                    new BackgroundBlurListener(this, pm.getApplicationIcon(lockedPackageName)));
        } catch (PackageManager.NameNotFoundException e) {
            // An app that is gone keeps the plain title and background.
        }
        titleView.setText(getString(R.string.num_create_text_01) + titleSuffix);
        // Posting puts the lockout start after onCreate has returned, so it runs on a finished
        // view.
        if (LockSettings.isLockedOut()) {
            restoreLockout = true;
            titleView.post(new LockoutStarter(this));
        }
    }

    @Override
    public void onClickEvent(View v) {
        // Untagged keys, and every key during a lockout, skip typing but still reach
        // super.onClickEvent.
        String entered = v.getTag() != null && !lockedOut ? NumberCheckActivity.typeKey(v.getTag(), input, numberPoints) : null;
        if (entered != null) {
            check(entered);
        }
        super.onClickEvent(v);
    }

    private void check(String entered) {
        if (entered.equals(LockSettings.getNumberPassword())) {
            // The extra carries the current time in milliseconds as the moment of this unlock.
            Intent intent = new Intent("LOCK_SERVICE_LASTTIME");
            intent.putExtra("LOCK_SERVICE_LASTTIME", new Date().getTime());
            sendBroadcast(intent);
            AppLockApplication.getInstance().setLastUnlockPackage(lockedPackageName);
            // Sent from the application context, so it is not tied to this activity.
            getApplicationContext().sendBroadcast(new Intent("finish"));
            finish();
            return;
        }
        failedCount++;
        // Shows the tries left: after the third miss 5 - 3 = 2; from the fifth on, max keeps it at
        // 0.
        titleView.setText(String.format(getString(R.string.password_error_count), Math.max(5 - failedCount, 0)));
        titleView.setTextColor(getResources().getColor(R.color.text_red));
        lockedOut = true;
        titleView.postDelayed(failedCount >= 5 ? new LockoutStarter(this) : new PointResetRunnable(this), 600);
    }

    @Override
    public void onBackPressed() {
        // super is not called; cancelUnlock handles leaving.
        AppLockApplication.getInstance().cancelUnlock(this);
    }

    /** Leaving the lock screen another way (home, another app) cancels it too. */
    @Override
    protected void onStop() {
        super.onStop();
        // Saves the current time and the seconds left, which onCreate's restore path uses.
        if (lockoutTimer != null && remainingSeconds > 0) {
            LockSettings.saveLockout(System.currentTimeMillis(), remainingSeconds);
        }
        // After a good entry finish() has already run, so isFinishing() is true and nothing is
        // cancelled.
        if (!isFinishing()) {
            AppLockApplication.getInstance().cancelUnlock(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not tick after the activity is gone.
        if (lockoutTimer != null) {
            lockoutTimer.cancel();
        }
        super.onDestroy();
    }
}
