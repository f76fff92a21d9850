/*
 * Drives the app's main screens under Robolectric and checks both what they show and what they
 * store: the two-page main screen and its safe-box list, locking apps from the list and from the
 * grid, the settings list and the values it passes to LockService, the secret question form,
 * intruder records, help, sorting by name, and time-lock profiles. Each test starts its activity
 * through the Screens helpers and acts on views found by id. Where a lock or setting is stored,
 * the test reads it back through the app's own stores or preferences rather than through the
 * screen. Work done in the background is awaited by short sleep-and-idle polling loops.
 */
package com.priratro.lockandvault.activity;

import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.priratro.lockandvault.AppLockApplication;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.Screens;
import com.priratro.lockandvault.data.AppInfo;
import com.priratro.lockandvault.data.IntruderRecord;
import com.priratro.lockandvault.data.PasswordStore;
import com.priratro.lockandvault.data.TimeManagerInfoDao.TimeManagerInfoDaoMaster;
import com.priratro.lockandvault.data.TimeManagerInfoDao.TimeManagerInfoDevOpenHelper;
import com.priratro.lockandvault.service.DeviceAdminSample;
import com.priratro.lockandvault.service.IntruderRecordService;
import com.priratro.lockandvault.service.LockService;
import com.priratro.lockandvault.service.LockedAppsManager;
import com.priratro.lockandvault.service.TimeLockService;
import com.priratro.lockandvault.service.TimeManagerService;
import com.priratro.lockandvault.util.LockSettings;
import com.priratro.lockandvault.vault.PicHideActivity;
import com.priratro.lockandvault.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Date;

import static com.priratro.lockandvault.Screens.click;
import static com.priratro.lockandvault.Screens.idle;
import static com.priratro.lockandvault.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * The application Robolectric creates for each test, cast to the app's own class so tests can
     * call getLeaveTime and pass it as the Context to stores and services.
     */
    private final AppLockApplication app = (AppLockApplication) RuntimeEnvironment.getApplication();

    /** The row at the given position of a list, as the list would show it. */
    private static View row(ListView list, int position) {
        // Passing no convertView makes the adapter build a fresh row even when the list has not
        // laid it out. Clicks on that row still reach the listeners the adapter binds, so a click
        // here acts as a click on the visible row.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Positions in this list start with header rows, so callers add getHeaderViewsCount to reach
     * the first app.
     */
    private static ListView appList(LockMainActivity main) {
        return (ListView) main.findViewById(R.id.lv_apps);
    }

    @Test
    public void theMainScreenShowsTheAppsAndTheSafeBoxAndLeadsOn() {
        // With exactly one app installed, the app count excluding headers must be exactly 1.
        Screens.installApp("com.example.mail", "Mail");
        LockMainActivity main = start(LockMainActivity.class, new Intent());
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager_main);
        assertEquals(2, pager.getAdapter().getCount());
        // The tabs not shown are dimmed by their animation alone, so a selected one shows at full.
        assertEquals(main.fadeOutAnimation, main.tabBox.getAnimation());
        assertEquals(1f, main.tabBox.getAlpha(), 0f);
        assertEquals(1, appList(main).getAdapter().getCount() - appList(main).getHeaderViewsCount());

        ListView boxes = (ListView) main.findViewById(R.id.lv_boxes);
        // Four safe-box rows. Row 0 is the picture vault: with nothing hidden it reads "0 hidden",
        // and clicking it starts PicHideActivity.
        assertEquals(4, boxes.getAdapter().getCount());
        View pictures = row(boxes, 0);
        assertEquals("0 hidden", ((TextView) pictures.findViewById(R.id.tv_detail)).getText().toString());
        pictures.performClick();
        assertEquals(PicHideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so each check sees only the launch
        // made just before it.
        click(main, R.id.menu_settings);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Back does not finish the screen directly. It shows a dialog, and only that dialog's exit
        // button finishes the activity.
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void appsLockedFromTheListAndTheGridAreLockedForTheService() throws Exception {
        // Two apps give the grid a second icon to click. Usage access is granted first because,
        // without it, a lock click shows a dialog instead of locking (see the sorting test).
        Screens.installApp("com.example.mail", "Mail");
        Screens.installApp("com.example.bank", "Bank");
        Screens.usageAccess(true);
        LockMainActivity main = start(LockMainActivity.class, new Intent());
        ListView apps = appList(main);
        // The list's order is not fixed here, so the locked package is read from the adapter at
        // the same position. A new LockedAppsManager is used so the check reads stored state, not
        // the view.
        row(apps, apps.getHeaderViewsCount()).findViewById(R.id.layout_item).performClick();
        String first = ((AppInfo) apps.getAdapter().getItem(apps.getHeaderViewsCount())).getPackageName();
        assertTrue(new LockedAppsManager(app).isLocked(first));

        AppLockActivity grid = start(AppLockActivity.class, new Intent());
        // Polls up to 40 times at 50 ms (about 2 s) for the grid's pagerAdapter to be set by
        // background loading, then idles the main looper so posted UI work runs before the icons
        // are read.
        for (int i = 0; i < 40 && grid.pagerAdapter == null; i++) {
            Thread.sleep(50);
        }
        idle();
        // Whichever app the list locked, the other one must be the grid's second icon.
        String other = first.equals("com.example.mail") ? "com.example.bank" : "com.example.mail";
        // The grid shows the locked app first; the other one is the second icon.
        ViewGroup icons = (ViewGroup) grid.findViewById(R.id.layout_lines);
        View second = ((ViewGroup) icons.getChildAt(0)).getChildAt(1);
        second.findViewById(R.id.iv_app_logo).performClick();
        assertTrue(new LockedAppsManager(app).isLocked(other));
        // After the click, the icon's iv_tag becomes visible as the locked mark.
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_tag).getVisibility());
    }

    /**
     * Reads a private static field of LockService by reflection, so the test sees the value the
     * running service holds rather than the stored preference. The field must be static, because
     * get(null) on an instance field throws.
     */
    private static Object serviceFlag(String name) throws Exception {
        Field field = LockService.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void settingsAreStoredWhereTheyAreReadAndReachTheService() throws Exception {
        // The service is created before any setting changes, so the asserts on its fields show
        // that the settings screen reached a live service. It is destroyed at the end.
        ServiceController<LockService> service = Robolectric.buildService(LockService.class).create();
        SettingActivity settings = start(SettingActivity.class, new Intent());
        ListView list = (ListView) settings.findViewById(R.id.appsettinglistview);
        // Rows: 0 header, 1 lock, 2 password, 3 secret question, 4 header, 5 photo, 6 sound, 7 leave,
        // 8 leave time, 9 device admin.
        row(list, 1).findViewById(R.id.layout_item).performClick();
        // Idling lets posted work finish before both the stored setting and the service field are
        // read.
        idle();
        assertFalse(LockSettings.isLockEnabled());
        assertEquals(false, serviceFlag("lockEnabled"));
        row(list, 5).findViewById(R.id.layout_item).performClick();
        assertFalse(LockSettings.isIntruderPhotoEnabled());
        row(list, 6).findViewById(R.id.layout_item).performClick();
        assertFalse(LockSettings.isIntruderAlertEnabled());
        row(list, 7).findViewById(R.id.layout_item).performClick();
        idle();
        assertTrue(LockSettings.isLeaveEnabled());
        assertEquals(true, serviceFlag("relockDelayEnabled"));

        // This row opens an AlertDialog holding a WheelView. Wheel item 3 yields 120000 ms, and
        // both the app and the service's relockDelay must hold it. After closing, the row reads "2
        // minutes" (120000 / 60000).
        row(list, 8).findViewById(R.id.layout_item).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((WheelView) dialog.findViewById(R.id.wv_leavetime)).setCurrentItem(3, true);
        idle();
        assertEquals(120000L, app.getLeaveTime());
        assertEquals(120000L, serviceFlag("relockDelay"));
        dialog.findViewById(R.id.updateclose).performClick();
        assertEquals("2 minutes", ((TextView) row(list, 8).findViewById(R.id.tv_set_detail)).getText().toString());
        // A header drawn on that row, reused, keeps neither its detail nor its click.
        View header = list.getAdapter().getView(0, row(list, 8), list);
        assertEquals(View.GONE, header.findViewById(R.id.tv_set_detail).getVisibility());
        assertFalse(header.findViewById(R.id.layout_item).hasOnClickListeners());

        // The device-admin row starts the platform's add-device-admin action and names
        // DeviceAdminSample as the admin component.
        row(list, 9).findViewById(R.id.layout_item).performClick();
        Intent admin = shadowOf(settings).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, admin.getAction());
        assertEquals(DeviceAdminSample.class.getName(),
                ((ComponentName) admin.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN)).getClassName());

        // The password row opens GestureCheckActivity with change_password set to true.
        row(list, 2).findViewById(R.id.layout_item).performClick();
        Intent change = shadowOf(settings).getNextStartedActivity();
        assertEquals(GestureCheckActivity.class.getName(), change.getComponent().getClassName());
        assertTrue(change.getBooleanExtra("change_password", false));
        service.destroy();
    }

    @Test
    public void theSecretQuestionAndItsAnswerAreStored() {
        // Checking option 3 in the dialog moves the wheel to item 3. The wheel is then moved to
        // item 2, and the label, the stored index and the answer must all follow that last choice.
        // Confirming stores the choice and finishes the screen.
        SecretConfig secret = start(SecretConfig.class, new Intent());
        WheelView wheel = (WheelView) secret.findViewById(R.id.wv_question);
        click(secret, R.id.tv_option);
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_option3)).setChecked(true);
        assertEquals(3, wheel.getCurrentItem());
        // The question shown as chosen is the one stored, whether picked in the dialog or on the wheel.
        wheel.setCurrentItem(2, true);
        assertEquals(app.getString(R.string.secret_question_2), ((TextView) secret.findViewById(R.id.tv_option)).getText().toString());
        ((EditText) secret.findViewById(R.id.et_answer)).setText("Dune");
        click(secret, R.id.btn_confirm);

        // A default of -1 makes a missing key fail instead of matching a real index.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt(app.getString(R.string.pref_secret_question), -1));
        assertEquals("Dune", PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.pref_secret_answer), null));
        assertTrue(secret.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void intruderRecordsAreListedAndCleared() throws Exception {
        // A real 40×30 PNG is written so the first record has a photo file to load. NATIVE
        // graphics mode lets Bitmap encoding run for real.
        File photo = new File(app.getFilesDir(), "intruder.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        IntruderRecordService store = new IntruderRecordService(app);
        store.insertRecord(new IntruderRecord(null, false, new Date(), photo.getPath(), "com.example.mail"));
        // The second record has a null photo path, giving a row with and a row without a photo.
        store.insertRecord(new IntruderRecord(null, false, new Date(), null, "com.example.bank"));
        LookMyPrivateActivity records = start(LookMyPrivateActivity.class, new Intent());
        ListView list = (ListView) records.findViewById(R.id.lv_records);
        assertEquals(2, list.getAdapter().getCount());
        // A row without a photo, recycled from one with a photo, zooms nothing.
        View recycled = list.getAdapter().getView(1, row(list, 0), list);
        assertFalse(recycled.findViewById(R.id.layout_item).hasOnClickListeners());

        // Clearing adds a bar as the last child of the content view. Its child at index 1 is the
        // confirming button. After it, the store is empty and the empty-state text shows.
        click(records, R.id.btn_clear);
        ViewGroup content = (ViewGroup) records.findViewById(android.R.id.content);
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        bar.getChildAt(1).performClick();
        assertTrue(store.loadRecords().isEmpty());
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void helpListsItsQuestionsAndAnswers() {
        NormalQAActivity help = start(NormalQAActivity.class, new Intent());
        Adapter adapter = ((ListView) help.findViewById(R.id.lv_qa)).getAdapter();
        // One help row for each entry of the normal_qa string array.
        assertEquals(help.getResources().getStringArray(R.array.normal_qa).length, adapter.getCount());
    }

    @Test
    public void appsSortByNameAndLockingAsksForUsageAccessFirst() throws InterruptedException {
        // The labels are the reverse of the package order, so sorting by name must put
        // com.example.b ("Apple") ahead of com.example.a ("Zebra").
        Screens.installApp("com.example.a", "Zebra");
        Screens.installApp("com.example.b", "Apple");
        LockMainActivity main = start(LockMainActivity.class, new Intent());
        ListView apps = appList(main);
        // The labels are loaded in the background.
        for (int i = 0; i < 40 && ((AppInfo) apps.getAdapter().getItem(apps.getCount() - 1)).getApplicationInfo() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        apps.findViewById(R.id.sort_alpha).performClick();
        int first = apps.getHeaderViewsCount();
        assertEquals("com.example.b", ((AppInfo) apps.getAdapter().getItem(first)).getPackageName());

        // With usage access withdrawn, a lock click shows an AlertDialog and leaves the app
        // unlocked.
        Screens.usageAccess(false);
        row(apps, first).findViewById(R.id.layout_item).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(new LockedAppsManager(app).isLocked("com.example.b"));
    }

    @Test
    public void theGridSetsTheAppsOfATimeLockProfile() throws InterruptedException {
        // A profile with id 7 is written straight into the "timemanagerinfo" database. The grid is
        // then started with time_lock_id 7, so clicking the icon adds the app to that profile's
        // time locks and not to the ordinary locked set.
        Screens.installApp("com.example.game", "Game");
        new TimeManagerInfoDaoMaster(new TimeManagerInfoDevOpenHelper(app, "timemanagerinfo", null).getWritableDatabase())
                .newSession().getTimeManagerInfoDao().insert(new PasswordStore(7L, "Evenings"));
        AppLockActivity grid = start(AppLockActivity.class, new Intent().putExtra("time_lock_id", 7L));
        for (int i = 0; i < 40 && grid.pagerAdapter == null; i++) {
            Thread.sleep(50);
        }
        idle();
        // findViewById returns the first iv_app_logo, which is the only installed app's icon.
        grid.findViewById(R.id.iv_app_logo).performClick();

        PasswordStore evenings = new TimeManagerService(app).findTimeManager(7L);
        assertEquals("com.example.game", new TimeLockService(app).getTimeLocks(evenings).get(0).getPackageName());
        assertFalse(new LockedAppsManager(app).isLocked("com.example.game"));
    }
}
