/*
 * Runs the app's lock flows end to end under Robolectric with the Screens helpers. It covers
 * creating and checking a pattern or number password, wrong tries and lockout, the lock service
 * putting an unlock screen over a locked app, and what keeps that service started. Each test sets
 * up settings or a screen, drives touches and clicks, then follows the screens started and reads
 * settings, intruder records and started services. A lock service built in a test is kept in a
 * field so that tearDown can destroy it.
 */
package com.priratro.lockandvault.activity;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.Screens;
import com.priratro.lockandvault.data.IntruderRecord;
import com.priratro.lockandvault.service.AppLockBroadcastReceiver;
import com.priratro.lockandvault.service.IntruderRecordService;
import com.priratro.lockandvault.service.JobScheduleService;
import com.priratro.lockandvault.service.LockService;
import com.priratro.lockandvault.service.LockedAppsManager;
import com.priratro.lockandvault.service.MyJobService;
import com.priratro.lockandvault.service.StartLookServiceReceiver;
import com.priratro.lockandvault.util.LockSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.priratro.lockandvault.Screens.click;
import static com.priratro.lockandvault.Screens.draw;
import static com.priratro.lockandvault.Screens.follow;
import static com.priratro.lockandvault.Screens.idle;
import static com.priratro.lockandvault.Screens.start;
import static com.priratro.lockandvault.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockTest {

    /**
     * PATTERN is cells 0, 1, 2, then 5. WRONG has the same length, so only the match fails, not
     * the length rule.
     */
    private static final int[] PATTERN = {0, 1, 2, 5};
    private static final int[] WRONG = {3, 4, 5, 8};

    private final AppLockApplication app = (AppLockApplication) RuntimeEnvironment.getApplication();
    private ServiceController<LockService> service;

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        // The service's state is static and outlives a test, as it outlives the service.
        Screens.lastUnlockTime(0);
    }

    /**
     * The check screens report wrong tries and lockout time on this tip line.
     */
    private static String tip(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString();
    }

    /**
     * Draws, confirms, then draws again; the caller must press confirm a second time to save.
     */
    private GestureCreateActivity drawNewPattern(GestureCreateActivity create, int[] first, int[] second) {
        draw(create, first);
        click(create, R.id.btn_confirm);
        draw(create, second);
        return create;
    }

    @Test
    public void firstRunSavesThePatternDrawnTwiceAndTheCheckAcceptsIt() {
        // On a first run the splash goes to the step screen, whose button leads to pattern
        // creation.
        SplashActivity splash = start(SplashActivity.class, new Intent());
        StepActivity step = follow(splash, StepActivity.class);
        step.onClickEvent(step.getWindow().getDecorView().findViewById(R.id.btn_step));
        GestureCreateActivity create = drawNewPattern(follow(step, GestureCreateActivity.class), PATTERN, PATTERN);
        click(create, R.id.btn_confirm);
        // Saving leads to the main screen and ends first use.
        follow(create, LockMainActivity.class);
        assertFalse(LockSettings.isFirstUse());

        // With a pattern saved, the splash now goes to the check screen instead of the step
        // screen.
        GestureCheckActivity check = follow(start(SplashActivity.class, new Intent()), GestureCheckActivity.class);
        draw(check, PATTERN);
        follow(check, LockMainActivity.class);
    }

    @Test
    public void theCheckCountsWrongTriesRecordsIntrudersFromTheThirdAndLocksOutAfterFive() {
        // A front camera at id 0 lets the intruder photo be taken.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        app.getPatternUtils().savePattern(Screens.cells(PATTERN));
        GestureCheckActivity check = start(GestureCheckActivity.class, new Intent());

        draw(check, WRONG);
        // One wrong try leaves four, so five are allowed.
        assertEquals(String.format(check.getString(R.string.password_error_count), 4), tip(check));
        draw(check, WRONG);
        // Two wrong tries record no intruder. The third adds the first record, and after the fifth
        // there are three, one per try from the third on.
        assertTrue(new IntruderRecordService(app).loadRecords().isEmpty());
        draw(check, WRONG);
        List<IntruderRecord> records = new IntruderRecordService(app).loadRecords();
        assertEquals(1, records.size());
        // The record's resolver is the app's own package, and its photo path is set.
        assertEquals(app.getPackageName(), records.get(0).getResolver());
        assertNotNull("the photo reaches the record", records.get(0).getPicPath());
        draw(check, WRONG);
        draw(check, WRONG);
        assertEquals(3, new IntruderRecordService(app).loadRecords().size());

        // Three seconds later the lockout is still on. The pattern view is disabled, so
        // PatternView ignores the right pattern and no screen starts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3000));
        idle();
        assertFalse(check.findViewById(R.id.pattern_view).isEnabled());
        assertTrue(tip(check).contains("seconds"));
        draw(check, PATTERN);
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void aNumberPasswordIsSetAndThenAskedFor() {
        GestureCreateActivity create = start(GestureCreateActivity.class, new Intent());
        click(create, R.id.btn_number);
        // Choosing numbers opens the number screen, where entering the same four digits twice sets
        // the password.
        NumberCheckActivity choose = follow(create, NumberCheckActivity.class);
        type(choose, "1234");
        // Screens.advance moves the clock and runs main-thread work that falls due within that
        // second, before the second entry.
        Screens.advance(1000);
        type(choose, "1234");
        follow(choose, LockMainActivity.class);
        assertTrue(LockSettings.isNumberLock());

        NumberCheckActivity check = follow(start(SplashActivity.class, new Intent()), NumberCheckActivity.class);
        // A wrong number costs a try just as a wrong pattern does, leaving four.
        type(check, "9999");
        assertEquals(String.format(check.getString(R.string.password_error_count), 4), tip(check));
        Screens.advance(1000);
        type(check, "1234");
        follow(check, LockMainActivity.class);
    }

    private void bringToFront(String packageName) {
        Screens.usageAccess(true);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // The foreground event is one second old, so a query of recent usage finds it; usage
        // access is allowed so the query is permitted.
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    private Intent awaitLockScreen() throws InterruptedException {
        // Polls for about two seconds, 40 rounds of 50 ms. Idling runs main-thread work, and the
        // sleep gives work on other threads time. Null means no activity was started.
        for (int i = 0; i < 40; i++) {
            idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void aLockedAppInFrontGetsItsUnlockScreenAndTheRightPatternTellsTheService() throws Exception {
        app.getPatternUtils().savePattern(Screens.cells(PATTERN));
        new LockedAppsManager(app).lockApp("com.example.mail");
        // Usage access is allowed after the splash started the service; the next start reads it.
        Screens.usageAccess(false);
        service = Robolectric.buildService(LockService.class).create();
        bringToFront("com.example.mail");
        service.startCommand(0, 1);

        Intent lockScreen = awaitLockScreen();
        assertNotNull(lockScreen);
        // The lock screen is the gesture unlock screen, and it carries the locked package under
        // "lock_package_name".
        assertEquals(GestureUnlockActivity.class.getName(), lockScreen.getComponent().getClassName());
        assertEquals("com.example.mail", lockScreen.getStringExtra("lock_package_name"));

        GestureUnlockActivity unlock = start(GestureUnlockActivity.class, lockScreen);
        // Taken before drawing, so a last-unlock time of at least this value shows the service
        // heard of this unlock.
        long before = System.currentTimeMillis();
        draw(unlock, PATTERN);
        assertTrue(unlock.isFinishing());
        // Passing -1 reads the static field without changing it.
        assertTrue(Screens.lastUnlockTime(-1) >= before);
    }

    @Test
    public void withLeaveAllowedARecentlyUnlockedAppIsNotLockedAgain() throws Exception {
        LockSettings.setLeaveEnabled(true);
        new LockedAppsManager(app).lockApp("com.example.mail");
        service = Robolectric.buildService(LockService.class).create();
        // The broadcast action and its extra share one name, and its time of now marks the mail
        // app as just unlocked.
        Intent unlocked = new Intent("LOCK_SERVICE_LASTTIME").putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
        app.sendBroadcast(unlocked);
        idle();
        bringToFront("com.example.mail");

        // No unlock screen appears within the poll, so the app unlocked moments ago is let
        // through.
        assertNull(awaitLockScreen());
    }

    @Test
    public void aShortPatternIsRefusedAndAWrongConfirmSavesNothing() {
        GestureCreateActivity create = start(GestureCreateActivity.class, new Intent());
        // Three cells are refused as too short, and confirm stays disabled.
        draw(create, 0, 1, 2);
        assertEquals(create.getString(R.string.lockpattern_recording_incorrect_too_short),
                ((TextView) create.findViewById(R.id.tv_header)).getText().toString());
        assertFalse(create.findViewById(R.id.btn_confirm).isEnabled());

        // A second drawing that differs from the first is reported as wrong. Confirming then saves
        // nothing: first use stays on and no screen opens.
        drawNewPattern(create, PATTERN, WRONG);
        assertEquals(create.getString(R.string.lockpattern_need_to_unlock_wrong),
                ((TextView) create.findViewById(R.id.tv_header)).getText().toString());
        click(create, R.id.btn_confirm);
        assertTrue(LockSettings.isFirstUse());
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void aLockoutResumesFromItsSavedStart() {
        app.getPatternUtils().savePattern(Screens.cells(PATTERN));
        // The lockout began 20 s ago with 60 to run. After one more second, reading the 60 as
        // seconds, 39 remain, hence the tip starting "Try again in 3".
        LockSettings.saveLockout(System.currentTimeMillis() - 20000, 60);
        GestureCheckActivity check = start(GestureCheckActivity.class, new Intent());
        Screens.advance(1000);

        assertFalse(check.findViewById(R.id.pattern_view).isEnabled());
        assertTrue(tip(check), tip(check).startsWith("Try again in 3"));
    }

    @Test
    public void theSplashJobsAndTheReceiversKeepTheLockServiceRunning() throws InterruptedException {
        start(SplashActivity.class, new Intent());
        List<String> started = new ArrayList<>();
        // Draining the started-service queue in order collects every service the splash started.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(LockService.class.getName()));
        assertTrue(started.contains(MyJobService.class.getName()));

        Robolectric.buildService(MyJobService.class).create().startCommand(0, 1);
        // The job service, the boot broadcast and, for LockService, the scheduled job each start
        // LockService. The first two then start StartLookServiceReceiver, in that order.
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(StartLookServiceReceiver.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        new AppLockBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(StartLookServiceReceiver.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        JobScheduleService job = Robolectric.buildService(JobScheduleService.class).create().get();
        // The job gets null parameters and is polled for about two seconds until the shadow
        // reports it finished.
        job.onStartJob(null);
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        for (int i = 0; i < 40 && !shadowOf(job).getIsJobFinished(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(shadowOf(job).getIsJobFinished());
    }
}
