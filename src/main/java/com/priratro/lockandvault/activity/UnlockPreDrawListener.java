/*
 * Before the unlock screen's background view draws, removes itself and turns the given drawable
 * into a bitmap. It passes that bitmap through transformBitmap and applies the result to the
 * background view.
 */
package com.priratro.lockandvault.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

class UnlockPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final GestureUnlockActivity host;
    private final Drawable drawable;

    UnlockPreDrawListener(GestureUnlockActivity host, Drawable drawable) {
        this.host = host;
        this.drawable = drawable;
    }

    @Override
    public boolean onPreDraw() {
        try {
            // Removed first so this work happens on a single pre-draw pass.
            host.backgroundView.getViewTreeObserver().removeOnPreDrawListener(this);
            host.backgroundView.buildDrawingCache();
            Bitmap bmp = host.drawableToBitmap(drawable);
            // A null bitmap from drawableToBitmap leaves the background unchanged.
            if (bmp != null) {
                bmp = GestureUnlockActivity.transformBitmap(bmp);

                host.applyBackground(bmp, host.backgroundView);
            }
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException skips the background change; true is returned on both
            // paths, so drawing proceeds.
            return true;
        }

        return true;
    }
}
