/*
 * Drives the app from its launcher entry through each explicit screen it opens, up to ten, and
 * then reports on the last one. Each step builds the activity through its whole start-up and
 * answers any permission request as granted. It then runs pending main-thread work and takes the
 * next started activity as the next step. The last screen's view tree is walked for texts and
 * drawn into a bitmap.
 */
package com.priratro.lockandvault;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priratro.lockandvault.util.PatternUtils;
import com.priratro.lockandvault.widget.PatternCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as the launcher does: the launcher intent's activity
 * is created, the permissions it asks for are granted, each screen it starts is followed, and the
 * screen it lands on is printed with its texts and saved as target/screen.png. Run it with
 * `mvn test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false` (add -Dlauncher.pattern=true
 * to start with a pattern already saved).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        AppLockApplication app = (AppLockApplication) RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("launcher.pattern")) {
            // With the property set, cells 0, 1, 2 and 5 are saved: the top row, then down to the
            // middle of the right column.
            new PatternUtils().savePattern(Arrays.asList(new PatternCell(0, 0), new PatternCell(0, 1),
                    new PatternCell(0, 2), new PatternCell(1, 2)));
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // The limit of ten stops the loop when screens keep starting each other.
        for (int i = 0; intent != null && i < 10; i++) {
            // The intent names its activity class, which is loaded by name and built like any
            // other screen.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            String[] asked = shadowOf(screen).getLastRequestedPermission() == null ? null
                    : shadowOf(screen).getLastRequestedPermission().requestedPermissions;
            if (asked != null) {
                // Both the shadow grant and the callback are needed. The grant makes later
                // permission checks pass, and the callback lets the screen react to the answer it
                // asked for.
                shadowOf(app).grantPermissions(asked);
                int[] granted = new int[asked.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked, granted);
            }
            // Work posted during start-up or in the permission callback runs here, so any activity
            // it starts is queued before the next one is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Screens of the system (the permission dialog, settings) are not followed.
            do {
                intent = shadowOf(screen).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out size. Dialogs are separate windows, so they
        // are not drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, since its children are not on screen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
