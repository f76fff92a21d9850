package com.priratro.lockandvault;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.priratro.lockandvault.service.LockService;
import com.priratro.lockandvault.widget.PatternCell;
import com.priratro.lockandvault.widget.PatternView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the screens: start one, draw a pattern, type digits, see where it goes.
 */
public class Screens {

    /**
     * setup takes the screen through create, start and resume; idle then runs what those steps
     * posted.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that the given one opened, checking that it is of the given type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Each call takes the oldest started intent that has not been read yet, so successive
        // calls move on one screen at a time.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws through the given cells (0 to 8, row by row) with one finger. */
    public static void draw(Activity activity, int... cells) {
        PatternView view = (PatternView) activity.findViewById(R.id.pattern_view);
        float cellWidth = view.getWidth() / 3f;
        float cellHeight = view.getHeight() / 3f;
        long time = SystemClock.uptimeMillis();
        // Sends cells.length + 1 events, and at least one cell is needed. For {0, 1, 2} they are
        // DOWN on 0, MOVE on 1, MOVE on 2 and UP on 2.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each touch lands on a cell centre, inside PatternView's catch radius. The view must
            // already be laid out, or its size is 0.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                    (cell % 3 + 0.5f) * cellWidth, (cell / 3 + 0.5f) * cellHeight, 0));
        }
        idle();
    }

    /** Taps the keys of the number pad. */
    public static void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // Each key is found by a tag equal to its character, such as "1"; every typed
            // character needs such a key.
            activity.getWindow().getDecorView().findViewWithTag(String.valueOf(key)).performClick();
        }
        idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    public static List<PatternCell> cells(int... indexes) {
        List<PatternCell> cells = new ArrayList<>();
        for (int index : indexes) {
            // Index 5 becomes row 1, column 2, matching PatternCell.getIndex.
            cells.add(new PatternCell(index / 3, index % 3));
        }
        return cells;
    }

    /** Lets the given time pass on the main thread's clock. */
    public static void advance(long millis) {
        // Moves Robolectric's clock, then runs the main-thread work that has fallen due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        idle();
    }

    /** When the lock service last heard of an unlock; a value of 0 or more is set in its place. */
    public static long lastUnlockTime(long newValue) throws Exception {
        // The private static field is reached by reflection, so renaming it breaks this only at
        // run time.
        Field field = LockService.class.getDeclaredField("lastUnlockTime");
        field.setAccessible(true);
        long value = field.getLong(null);
        if (newValue >= 0) {
            field.setLong(null, newValue);
        }
        return value;
    }

    /** Installs an app that the launcher shows, with the given label. */
    public static void installApp(String packageName, String label) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // With no label resource set, this string is what the package manager shows as the app
        // name.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(pm).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // Registering under MAIN with the LAUNCHER category makes this app appear in queries for
        // launchable apps.
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** Gives or takes the app's usage access, which the lock needs to see the app in front. */
    public static void usageAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Denied access is set as MODE_IGNORED, keyed by this app's uid and package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }
}
