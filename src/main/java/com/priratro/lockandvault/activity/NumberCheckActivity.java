/*
 * Handles the number pad both for checking a number password and for creating one. Each tagged key
 * goes through typeKey, which builds the entry in input and returns it once every point view is
 * filled; create or check then acts on it. The countingDown flag blocks keys during short pauses
 * and during the lockout countdown. onStop saves a running countdown so the next check screen can
 * resume it.
 */
package com.priratro.lockandvault.activity;

import android.content.Intent;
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
import java.util.List;

/**
 * Asks for the four-digit number password when the app is opened; five wrong tries start a
 * countdown. With "create_password" it takes a new number password instead, entered twice.
 */
public class NumberCheckActivity extends BaseActivity {

    /**
     * Wait lengths in ms after repeated failures: 1, 2, 5, 10 and 30 minutes.
     */
    final long[] waitTimes = {60000, 120000, 300000, 600000, 1800000};
    final LockSettings lockPrefs = new LockSettings();
    final List<ImageView> pointViews = new ArrayList<>();
    TextView tipText;
    CountDownTimer countDownTimer;
    boolean countingDown;
    boolean resumeCountdown;
    int attemptCount;
    int waitIndex;
    int remainingSeconds;
    private boolean changeFlag;
    private boolean createMode;
    private String firstEntry;
    private final StringBuilder input = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        tipText = (TextView) findViewById(R.id.tv_tip);
        ViewGroup points = (ViewGroup) findViewById(R.id.layout_points);
        // One point per child of the layout; the number of points is the length of an entry.
        for (int i = 0; i < points.getChildCount(); i++) {
            pointViews.add((ImageView) points.getChildAt(i));
        }
        initRootView(findViewById(R.id.layout_number));
        changeFlag = getIntent().getBooleanExtra("change_password", false);
        createMode = getIntent().getBooleanExtra("create_password", false);
        tipText.setText(createMode ? R.string.num_create_text_02 : R.string.num_create_text_01);
        // A saved lockout is resumed only when checking. It is posted, so it runs after onCreate
        // returns.
        if (!createMode && LockSettings.isLockedOut()) {
            resumeCountdown = true;
            tipText.post(new StartCountdownRunnable(this));
        }
    }

    @Override
    public void onClickEvent(View v) {
        // Only views with a tag act as keys, and keys are ignored while countingDown is set.
        String entered = v.getTag() != null && !countingDown ? typeKey(v.getTag(), input, pointViews) : null;
        if (entered != null) {
            if (createMode) {
                create(entered);
            } else {
                check(entered);
            }
        }
        super.onClickEvent(v);
    }

    /**
     * Adds a tapped key of the number pad ("del" takes one back) to the entry and shows its length
     * in the points; returns the entry, and starts a new one, once every point is filled.
     */
    static String typeKey(Object key, StringBuilder input, List<ImageView> points) {
        // Example with four points: input "123" plus key "4" gives "1234" with all four points
        // filled; it is returned and input is emptied. "del" on an empty entry changes nothing.
        if ("del".equals(key)) {
            if (input.length() > 0) {
                input.setLength(input.length() - 1);
            }
        } else if (input.length() < points.size()) {
            input.append(key);
        }
        for (int i = 0; i < points.size(); i++) {
            points.get(i).setImageResource(i < input.length() ? R.drawable.num_point_fill : R.drawable.num_point);
        }
        if (input.length() < points.size()) {
            return null;
        }
        String entered = input.toString();
        input.setLength(0);
        return entered;
    }

    private void create(String entered) {
        // The first entry is kept. A second entry that differs drops it, so both entries are asked
        // for again.
        if (firstEntry == null) {
            firstEntry = entered;
            tipText.setText(R.string.num_create_text_03);
        } else if (firstEntry.equals(entered)) {
            LockSettings.setNumberPassword(entered);
            startActivity(new Intent(this, LockMainActivity.class));
            finish();
            return;
        } else {
            firstEntry = null;
            tipText.setText(R.string.num_create_text_04);
        }
        // Blocks keys for 300 ms until the reset task runs.
        countingDown = true;
        tipText.postDelayed(new ResetPointsRunnable(this), 300);
    }

    private void check(String entered) {
        if (entered.equals(LockSettings.getNumberPassword())) {
            Intent intent;
            // When a password change was asked for, the right number leads to drawing a new
            // pattern instead of to the main screen.
            if (changeFlag) {
                intent = new Intent(this, GestureCreateActivity.class);
            } else {
                intent = new Intent(this, LockMainActivity.class);
                AppLockApplication.getInstance().setAppUnlocked(true);
            }
            startActivity(intent);
            finish();
            return;
        }
        attemptCount++;
        // Tries left: after 3 wrong tries this shows 2, and after 5 or more it shows 0.
        tipText.setText(String.format(getString(R.string.password_error_count), Math.max(5 - attemptCount, 0)));
        tipText.setTextColor(getResources().getColor(R.color.text_red));
        countingDown = true;
        // From the fifth wrong try on, the countdown starts after 600 ms; earlier tries only reset
        // the points.
        tipText.postDelayed(attemptCount >= 5 ? new StartCountdownRunnable(this) : new ResetPointsRunnable(this), 600);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the moment and the seconds left while a countdown exists, so isLockedOut can see
        // it on the next screen.
        if (countDownTimer != null && remainingSeconds > 0) {
            LockSettings.saveLockout(System.currentTimeMillis(), remainingSeconds);
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
