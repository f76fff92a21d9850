/*
 * Blurs a drawable once into the backgroundView of a NumberUnlockActivity just before that view's
 * next draw. It converts the drawable to a bitmap, runs it through the static
 * GestureUnlockActivity.transformBitmap and hands the result to applyBackground.
 */
package com.priratro.lockandvault.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

// 设置背景模糊
class BackgroundBlurListener implements ViewTreeObserver.OnPreDrawListener {
    final NumberUnlockActivity activity;
    final Drawable background;

    BackgroundBlurListener(NumberUnlockActivity activity, Drawable background) {
        this.activity = activity;
        this.background = background;
    }

    @Override
    public boolean onPreDraw() {
        try {
            // Unregistering first makes this run only once; left registered, it would redo the
            // bitmap work before every frame.
            activity.backgroundView.getViewTreeObserver().removeOnPreDrawListener(this);
            activity.backgroundView.buildDrawingCache();
            Bitmap bmp = activity.drawableToBitmap(background);
            // A null bitmap leaves the background as it was, and so does any exception thrown in
            // these steps.
            if (bmp != null) {
                Bitmap blur = GestureUnlockActivity.transformBitmap(bmp);
                activity.applyBackground(blur, activity.backgroundView);
            }
        } catch (Exception e) {
        }
        // Returning true lets the current draw pass go ahead.
        return true;

    }
}
