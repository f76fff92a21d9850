package com.priratro.lockandvault.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;

/**
 * The pattern lock shown over a locked app ("lock_package_name"), on a blurred copy of its icon.
 * The right pattern tells the lock service the unlock time and lets the app through; wrong ones
 * count as on the check screen.
 */
public class GestureUnlockActivity extends GestureCheckActivity {

    String lockedPackageName;
    View backgroundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which already runs this class's setupPattern.
        lockedPackageName = getIntent().getStringExtra("lock_package_name");
        super.onCreate(savedInstanceState);
        backgroundView = findViewById(R.id.layout_gesture);
        try {
            Drawable icon = getPackageManager().getApplicationIcon(lockedPackageName);
            backgroundView.getViewTreeObserver().addOnPreDrawListener(new UnlockPreDrawListener(this, icon));
        } catch (PackageManager.NameNotFoundException e) {
            // An app that is gone keeps the plain background.
        }
    }

    @Override
    void setupPattern() {
        patternView.setPatternViewListener(new UnlockPatternListener(this));
        lockoutRunnable = new UnlockLockoutTask(this);
        clearPatternRunnable = new UnlockRetryTask(this);
    }

    /** A blurred, darkened copy: scaled far down and back up. */
    static Bitmap transformBitmap(Bitmap bitmap) {
        // For example, a 192 x 192 icon shrinks to 24 x 24 and is stretched back. Math.max keeps
        // icons under 8 px from scaling to 0, which createScaledBitmap rejects.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(bitmap.getWidth() / 8, 1),
                Math.max(bitmap.getHeight() / 8, 1), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    @Override
    public void onBackPressed() {
        AppLockApplication.getInstance().cancelUnlock(this);
    }

    /** Leaving the lock screen another way (home, another app) cancels it too. */
    @Override
    protected void onStop() {
        super.onStop();
        // A finishing screen was already closed on purpose, for example by cancelUnlock from back.
        // Only other exits cancel here, so nothing is cancelled twice.
        if (!isFinishing()) {
            AppLockApplication.getInstance().cancelUnlock(this);
        }
    }
}
