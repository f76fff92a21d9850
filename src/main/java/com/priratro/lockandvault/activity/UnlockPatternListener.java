/*
 * Reacts to patterns drawn on the unlock screen shown over a locked app. A match broadcasts the
 * unlock time, records the locked package as last unlocked, sends a finish broadcast and closes
 * the host. A wrong pattern of four or more cells counts toward five attempts and, from the third
 * counted miss, records an intruder tied to the locked package. After two seconds it either clears
 * the pattern or starts the lockout task.
 */
package com.priratro.lockandvault.activity;

import android.content.Intent;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.IntruderRecord;
import com.priratro.lockandvault.util.AppLog;
import com.priratro.lockandvault.util.ToastUtils;
import com.priratro.lockandvault.widget.DisplayMode;
import com.priratro.lockandvault.widget.PatternCell;
import com.priratro.lockandvault.widget.PatternViewListener;

import java.util.Date;
import java.util.List;

class UnlockPatternListener implements PatternViewListener {
    private final GestureUnlockActivity host;

    UnlockPatternListener(GestureUnlockActivity host) {
        this.host = host;
    }

    @Override
    public void onPatternStart() {
        // Cancels a pending 2-second clear so it cannot wipe the pattern now being drawn.
        host.patternView.removeCallbacks(host.clearPatternRunnable);
        clearPending();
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

            // 发送解锁广播
            Intent intent = new Intent("LOCK_SERVICE_LASTTIME");
            // The action and the extra key share one string; the extra carries the current time in
            // milliseconds.
            intent.putExtra("LOCK_SERVICE_LASTTIME",
                    new Date().getTime());
            host.sendBroadcast(intent);

            AppLockApplication.getInstance().setLastUnlockPackage(host.lockedPackageName);
            host.verified = true;
            host.lastAttemptCorrect = true;
            host.getApplicationContext().sendBroadcast(new Intent("finish"));
            host.finish();
        } else {
            host.lastAttemptCorrect = false;
            host.patternView.setDisplayMode(DisplayMode.Wrong);
            // Short patterns only toast and leave wrongCount unchanged.
            if (pattern.size() >= 4) {
                host.wrongCount++;
                // Example: the third counted miss leaves retry at 2. The fifth gives 0, which adds
                // a toast with the current lockout step in whole minutes. Beyond five, retry is
                // negative and the tip is not updated.
                int retry = 5 - host.wrongCount;
                if (retry >= 0) {
                    if (retry == 0) {
                        ToastUtils.showText(String.format(host.getResources()
                                .getString(R.string.password_error_wait), host.lockoutDurations[host.lockoutIndex] / 1000 / 60));
                    }

                    String content = String.format(host.getResources()
                            .getString(R.string.password_error_count), retry);

                    host.tipText.setText(content);
                    host.tipText.setTextColor(host.getResources().getColor(R.color.blue_light));
                    host.tipText.startAnimation(host.shakeAnimation);
                }

            } else {
                ToastUtils.showTextRes(R.string.password_short);
            }

            if (host.wrongCount >= 3) {// 输错三次开始拍照准备
                IntruderRecord ir = new IntruderRecord();
                ir.setLookDate(new Date());
                // The record's resolver is the locked app's package, so each record names the app
                // that was being opened.
                ir.setResolver(host.lockedPackageName);

                // The DAO's returned id is set on the record before the camera receives it.
                ir.setId(host.intruderDao.insert(ir));

                if (host.settings.isIntruderPhotoEnabled()) {
                    if (host.intruderCamera != null) {
                        host.intruderCamera.record = ir;
                        AppLog.debug("AppLockLog", "解锁失败，拍照来哦啦");

                        host.intruderCamera.takePicture();
                    }
                }

                if (host.settings.isIntruderAlertEnabled()) {
                    host.intruderAlert.playWarning();
                }
            }

            // At five or more misses, the lockout runnable runs after 2000 ms and no clear is
            // posted; the lockout task clears the pattern itself.
            if (host.wrongCount >= 5) {
                host.lockoutHandler.postDelayed(host.lockoutRunnable, 2000);
            } else {
                host.patternView.postDelayed(host.clearPatternRunnable, 2000);
            }

        }
    }

    private void clearPending() {
    }
}
