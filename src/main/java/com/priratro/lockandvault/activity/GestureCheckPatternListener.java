/*
 * Reacts to patterns drawn on the gesture check screen by reading and updating fields of the host
 * activity. A match opens the create screen with change_flag when the host's change flag is set.
 * Otherwise a match clears the pending-lock flag, marks the app unlocked and opens the main
 * screen, and in both cases the host then finishes. A wrong pattern of four or more cells counts
 * toward five attempts and records an intruder from the third counted miss. After two seconds it
 * either clears the pattern or starts the lockout task.
 */
package com.priratro.lockandvault.activity;

import android.content.Intent;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.IntruderRecord;
import com.priratro.lockandvault.util.LockSettings;
import com.priratro.lockandvault.util.ToastUtils;
import com.priratro.lockandvault.widget.DisplayMode;
import com.priratro.lockandvault.widget.PatternCell;
import com.priratro.lockandvault.widget.PatternViewListener;

import java.util.Date;
import java.util.List;

/**
 * 密码验证界面PatternView的监听器
 */
class GestureCheckPatternListener implements PatternViewListener {
    private final GestureCheckActivity host;

    GestureCheckPatternListener(GestureCheckActivity activity) {
        this.host = activity;
    }

    @Override
    public void onPatternStart() {
        // Cancels a pending delayed clear so it cannot wipe the pattern now being drawn.
        host.patternView.removeCallbacks(host.clearPatternRunnable);
        clearPending();
    }

    private void clearPending() {
    }

    @Override
    public void onPatternCleared() {
        host.patternView.removeCallbacks(host.clearPatternRunnable);
    }

    @Override
    public void onPatternCellAdded(List<PatternCell> pattern) {
    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        if (pattern == null)
            return;

        if (AppLockApplication.getInstance().getPatternUtils().checkPattern(pattern)) {
            host.patternView.setDisplayMode(DisplayMode.Correct);
            host.verified = true;
            host.lastAttemptCorrect = true;

            // 判断是否重置
            Intent intent;
            if (host.changeFlag) {
                intent = new Intent(host, GestureCreateActivity.class);
                intent.putExtra("change_flag", true);
            } else {
                // Clears the pending-lock flag only when the flag is set and locking is enabled in
                // settings.
                if (AppLockApplication.getInstance().isAppLockPending() && LockSettings.isLockEnabled())
                {
                    AppLockApplication.getInstance().setAppLockPending(false);
                }
                intent = new Intent(host, LockMainActivity.class);
                // Forwards a non-empty deepLink extra to the main screen; a null or empty one is
                // dropped.
                if (host.getIntent().getStringExtra("deepLink") != null &&
                        !host.getIntent().getStringExtra("deepLink").isEmpty()) {
                    intent.putExtra("deepLink", host.getIntent().getStringExtra("deepLink"));
                }
                AppLockApplication.getInstance().setAppUnlocked(true);
            }
            host.startActivity(intent);
            host.finish();
        } else {
            host.lastAttemptCorrect = false;
            host.patternView.setDisplayMode(DisplayMode.Wrong);
            // Patterns under 4 cells only show a short-pattern toast and leave wrongCount
            // unchanged.
            if (pattern.size() >= 4) {
                host.wrongCount++;
                // On the third counted miss retry is 2. On the fifth it is 0, which adds a toast
                // giving the current lockout step in whole minutes (ms / 1000 / 60, integer
                // division). Past five, retry is negative and the tip is left as it was.
                int retry = 5 - host.wrongCount;
                if (retry >= 0) {
                    if (retry == 0) {
                        ToastUtils.showText(String.format(host.getResources()
                                .getString(R.string.password_error_wait), host.lockoutDurations[host.lockoutIndex] / 1000 / 60));
                    }
                    String content = String.format(host.getResources()
                            .getString(R.string.password_error_count), retry);
                    host.tipText.setText(content);
                    host.tipText.setTextColor(host.getResources().getColor(R.color.text_red));
                    host.tipText.startAnimation(host.shakeAnimation);
                }
            } else {
                ToastUtils.showTextRes(R.string.password_short);
            }

            // Once wrongCount is 3 or more, every wrong pattern, short ones included, inserts an
            // intruder record. The DAO's returned id is stored on the record before the record is
            // handed to the camera.
            if (host.wrongCount >= 3) {
                IntruderRecord ir = new IntruderRecord();
                ir.setLookDate(new Date());
                ir.setResolver(host.getApplication().getPackageName());
                ir.setId(host.intruderDao.insert(ir));

                if (host.settings.isIntruderPhotoEnabled()) {
                    if (host.intruderCamera != null) {
                        host.intruderCamera.record = ir;
                        host.intruderCamera.takePicture();
                    }
                }

                if (host.settings.isIntruderAlertEnabled()) {
                    host.intruderAlert.playWarning();
                }
            }

            // At five or more misses, the lockout task runs after 2000 ms instead of the clear, so
            // input stays disabled until the timer finishes.
            if (host.wrongCount >= 5) {
                host.lockoutHandler.postDelayed(host.lockoutRunnable, 2000);
            } else {
                host.patternView.postDelayed(host.clearPatternRunnable, 2000);
            }
        }
    }
}
