/*
 * Fills the page dots from layout_points, then sets up a pager with StepPagerAdapter and
 * StepPageChangeListener. The accessibility dialog is shown on every create. The usage access
 * dialog is added only when AppLockAdapter.needsUsageAccess says so. The button on the last page,
 * btn_step, opens GestureCreateActivity and closes this guide.
 */
package com.priratro.lockandvault.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.AppLockAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-run guide: three pages, the last with the button that goes on to drawing the
 * pattern. It first asks for usage access and the accessibility service, which the lock needs to
 * see which app is in front.
 */
public class StepActivity extends BaseActivity {

    LayoutInflater inflater;
    final List<ImageView> pagePoints = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);
        inflater = getLayoutInflater();
        ViewGroup points = (ViewGroup) findViewById(R.id.layout_points);
        // One dot per child of layout_points, for the page listener to use.
        for (int i = 0; i < points.getChildCount(); i++) {
            pagePoints.add((ImageView) points.getChildAt(i));
        }
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager_step);
        pager.setAdapter(new StepPagerAdapter(this));
        pager.addOnPageChangeListener(new StepPageChangeListener(this));

        // Shown with no check on whether the accessibility service is already on; OK goes to
        // AccessibilitySettingsListener.
        new AlertDialog.Builder(this)
                .setMessage(R.string.step_accessibility_message)
                .setPositiveButton(R.string.lock_ok, new AccessibilitySettingsListener(this))
                .setNegativeButton(R.string.lock_cancel, new DialogCancelListener(this))
                .show();
        if (AppLockAdapter.needsUsageAccess(this)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.step_usage_message)
                    .setPositiveButton(R.string.lock_ok, new DialogIntentListener(this,
                            new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)))
                    .setNegativeButton(R.string.lock_cancel, new DialogCancelListener(this))
                    .show();
        }
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.btn_step) {
            startActivity(new Intent(this, GestureCreateActivity.class));
            // The guide finishes, so Back from the pattern screen does not return to it.
            finish();
        }
        super.onClickEvent(v);
    }
}
