// Stand-in for the Material Design library's SnackBar (not served by any registry here): a bar at
// the bottom of the activity with a text and one button, gone after its dismiss timer.
package com.gc.materialdesign.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a dark bar with a text and a button. show() pins it to the bottom of the activity's
 * content view and removes it after dismissTimer milliseconds (default 3500), or on a tap once the
 * listener has run.
 */
public class SnackBar {

    private final Activity activity;
    private final LinearLayout bar;
    private int dismissTimer = 3500;

    public SnackBar(Activity activity, String text, String buttonText, final View.OnClickListener listener) {
        this.activity = activity;
        bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        bar.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button button = new Button(activity);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        bar.addView(button);
    }

    public void setDismissTimer(int millis) {
        this.dismissTimer = millis;
    }

    public void show() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar, params);
        bar.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, dismissTimer);
    }

    private void dismiss() {
        if (bar.getParent() != null) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
    }
}
