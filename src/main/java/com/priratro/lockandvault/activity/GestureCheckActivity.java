/*
 * Checks the drawn pattern and sets up lockout and intruder capture in onCreate. onCreate builds
 * the views, the shake animation, the intruder record database session, the sound player and the
 * camera, then calls setupPattern, which subclasses override to swap in their own listener and two
 * runnables. If a saved lockout is still running, the lockout runnable is posted at once. onStop
 * saves the seconds left of a running lockout so a later screen can resume it, and onDestroy stops
 * pending work and frees the camera.
 */
package com.priratro.lockandvault.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.LookMyPrivateDao.LookMyPrivateDao;
import com.priratro.lockandvault.data.LookMyPrivateDao.LookMyPrivateDaoMaster;
import com.priratro.lockandvault.data.LookMyPrivateDao.LookMyPrivateDevOpenHelper;
import com.priratro.lockandvault.service.IntruderCamera;
import com.priratro.lockandvault.service.SoundPlayer;
import com.priratro.lockandvault.util.LockSettings;
import com.priratro.lockandvault.widget.PatternView;

/**
 * Asks for the pattern when the app is opened (or, with "change_password", before a new one is
 * drawn). Five wrong tries lock the pattern out for a while; from the third, each wrong try is
 * recorded with a photo of the intruder and a warning sound.
 */
public class GestureCheckActivity extends BaseActivity {

    /**
     * Lockout lengths in ms: 1, 2, 5, 10 and 30 minutes.
     */
    final long[] lockoutDurations = {60000, 120000, 300000, 600000, 1800000};
    final LockSettings settings = new LockSettings();
    final Handler lockoutHandler = new Handler();
    PatternView patternView;
    TextView tipText;
    Animation shakeAnimation;
    Runnable lockoutRunnable;
    Runnable clearPatternRunnable;
    CountDownTimer lockoutTimer;
    LookMyPrivateDao intruderDao;
    IntruderCamera intruderCamera;
    SoundPlayer intruderAlert;
    boolean changeFlag;
    boolean verified;
    boolean lastAttemptCorrect;
    boolean resumeLockout;
    int wrongCount;
    int lockoutIndex;
    int remainingSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture);
        tipText = (TextView) findViewById(R.id.tv_tip);
        patternView = (PatternView) findViewById(R.id.pattern_view);
        // A 12 px sideways move, repeated four times by the cycle interpolator within 500 ms,
        // makes the shake.
        shakeAnimation = new TranslateAnimation(0, 12, 0, 0);
        shakeAnimation.setInterpolator(new CycleInterpolator(4));
        shakeAnimation.setDuration(500);
        changeFlag = getIntent().getBooleanExtra("change_password", false);
        intruderDao = new LookMyPrivateDaoMaster(new LookMyPrivateDevOpenHelper(this, "lookmyprivate", null)
                .getWritableDatabase()).newSession().getLookMyPrivateDao();
        intruderAlert = new SoundPlayer(this);
        intruderCamera = IntruderCamera.open(this);
        // Must run before the post below, which needs lockoutRunnable set.
        setupPattern();
        if (LockSettings.isLockedOut()) {
            resumeLockout = true;
            lockoutHandler.post(lockoutRunnable);
        }
    }

    void setupPattern() {
        patternView.setPatternViewListener(new GestureCheckPatternListener(this));
        lockoutRunnable = new GestureCheckRetryTask(this);
        clearPatternRunnable = new GestureCheckRunnable(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A disabled pattern with seconds left means a lockout countdown is running; saving the
        // time and the seconds lets isLockedOut see it when the screen is created again.
        if (!patternView.isEnabled() && remainingSeconds > 0) {
            LockSettings.saveLockout(System.currentTimeMillis(), remainingSeconds);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the lockout work so nothing runs on the destroyed screen.
        lockoutHandler.removeCallbacks(lockoutRunnable);
        if (lockoutTimer != null) {
            lockoutTimer.cancel();
        }
        if (intruderCamera != null) {
            intruderCamera.release();
        }
        super.onDestroy();
    }
}
