package com.priratro.lockandvault.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Base of the app's screens: clicks go to onClickEvent, and a "finish" broadcast closes the
 * screen.
 */
public class BaseActivity extends Activity implements View.OnClickListener {

    private BaseFinishReceiver finishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishReceiver = new BaseFinishReceiver(this);
        // Every screen registers the same "finish" action, so one broadcast reaches all screens
        // that are open.
        registerReceiver(finishReceiver, new IntentFilter("finish"));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }

    /**
     * Does nothing here. Subclasses override it and call super at the end.
     */
    public void onClickEvent(View v) {
    }

    /**
     * Sends the clicks of every clickable view under root that has no listener of its own to
     * onClickEvent; lists handle their own items.
     */
    protected void initRootView(View root) {
        // Lists are skipped whole, because setOnClickListener on an AdapterView throws.
        if (root instanceof AdapterView) {
            return;
        }
        // A view that already has a listener keeps it.
        if (root.isClickable() && !root.hasOnClickListeners()) {
            root.setOnClickListener(this);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                initRootView(group.getChildAt(i));
            }
        }
    }

    /** Draws a drawable, such as an app icon, into a bitmap of its own size. */
    Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // The drawable must have a positive intrinsic size. A drawable without one reports -1, and
        // createBitmap throws for sizes of 0 or less.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    void applyBackground(Bitmap bitmap, View view) {
        view.setBackground(new BitmapDrawable(getResources(), bitmap));
    }
}
