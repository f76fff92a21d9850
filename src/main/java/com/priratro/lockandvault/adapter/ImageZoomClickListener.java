/*
 * When its view is tapped, shows one bitmap in a full-screen popup. The popup takes its context
 * from the owning BreakinAlertAdapter and is centered over the given parent. Tapping the enlarged
 * image dismisses the popup through PopupDismissListener.
 */
package com.priratro.lockandvault.adapter;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

class ImageZoomClickListener implements View.OnClickListener {
    final Bitmap bitmap;
    final ViewGroup parent;
    final BreakinAlertAdapter owner;

    ImageZoomClickListener(BreakinAlertAdapter owner, Bitmap bitmap, ViewGroup parent) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        ImageView imageView = new ImageView(owner.ctx);
        imageView.setImageBitmap(bitmap);
        // True makes the popup focusable so back and outside taps reach it.
        PopupWindow popupWindow = new PopupWindow(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Lets touches outside the popup's window reach the popup as well.
        popupWindow.setOutsideTouchable(true);
        imageView.setOnClickListener(new PopupDismissListener(this, popupWindow));
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
