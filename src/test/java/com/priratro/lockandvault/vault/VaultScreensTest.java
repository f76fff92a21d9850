/*
 * Drives the vault screens end to end. Each media vault opens its picker, the first item is picked
 * and hidden, and a long press in the vault enters edit mode, where recover or delete is confirmed
 * in a dialog. Files and TestMediaStore rows are seeded for each test, and results are checked on
 * disk, in the store's tables and in the vault list's adapter. Further tests cover the file
 * browser's back navigation, opening a hidden video, deleting from the picture preview, the hide
 * button's dimming, and how list adapters rebind reused rows.
 */
package com.priratro.lockandvault.vault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.gc.materialdesign.widgets.Dialog;
import com.priratro.lockandvault.R;
import com.priratro.lockandvault.Screens;
import com.priratro.lockandvault.TestMediaStore;
import com.priratro.lockandvault.adapter.FileGridAdapter;
import com.priratro.lockandvault.adapter.FileHideAdapter;
import com.priratro.lockandvault.adapter.FileListAdapter2;
import com.priratro.lockandvault.adapter.HideImageGridAdapter;
import com.priratro.lockandvault.adapter.HideListAdapter;
import com.priratro.lockandvault.adapter.SelectableItem;
import com.priratro.lockandvault.adapter.SelectionCallback;
import com.priratro.lockandvault.data.AudioDataRecord;
import com.priratro.lockandvault.data.AudioInfoRecord;
import com.priratro.lockandvault.data.FileDataRecord;
import com.priratro.lockandvault.data.FileInfoRecord;
import com.priratro.lockandvault.data.FolderRecord;
import com.priratro.lockandvault.data.GroupVideo;
import com.priratro.lockandvault.data.HideImage;
import com.priratro.lockandvault.data.HideVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.priratro.lockandvault.Screens.click;
import static com.priratro.lockandvault.Screens.follow;
import static com.priratro.lockandvault.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VaultScreensTest {

    private TestMediaStore media;
    private File dir;

    @Before
    public void setUp() {
        media = TestMediaStore.register();
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        dir.mkdirs();
    }

    /**
     * Writes 3 bytes, matching the "_size" of 3 that addMedia records.
     */
    private static File file(File dir, String name) throws IOException {
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        return file;
    }

    /**
     * Seeds one store row for a file: the title and display name are its name, _data is its path,
     * and the size of 3 matches the bytes written.
     */
    private void addMedia(Uri table, File file, String mimeType) {
        media.add(table, "title", file.getName(), "album", "a", "artist", "b", "_data", file.getPath(),
                "_display_name", file.getName(), "mime_type", mimeType, "duration", 10, "_size", 3);
    }

    private static AdapterView list(Activity activity) {
        return (AdapterView) activity.findViewById(R.id.hide_view_list);
    }

    /** The clickable part of the item at the given position, as the list shows it. */
    private static View item(Activity activity, int position) {
        // Idling first lets the list lay out its children. getChildAt counts visible children, not
        // adapter positions. The row itself is returned when it has no file_hide_layout_item.
        AdapterView list = list(activity);
        Screens.idle();
        View row = list.getChildAt(position);
        View root = row.findViewById(R.id.file_hide_layout_item);
        return root != null ? root : row;
    }

    /** Opens the vault's picker, picks the first item and hides it. */
    private <T extends BasePreViewActivity> T hideFirst(BaseHideActivity vault, Class<T> pickerType) {
        // Follows the picker the vault started and picks and hides its first item. The clock is
        // then advanced 200 ms so delayed work from the hide runs before the check that the picker
        // is finishing.
        click(vault, R.id.file_hide_txt_add);
        T picker = follow(vault, pickerType);
        item(picker, 0).performClick();
        click(picker, R.id.preview_btn_hide);
        Screens.advance(200);
        assertTrue(picker.isFinishing());
        return picker;
    }

    /** Holds a finger on the list's first item until it long-presses, then lifts it. */
    private static void longPressFirst(Activity activity) {
        AdapterView list = list(activity);
        Screens.idle();
        // Touches 5 px inside the first child's top-left corner. Down and up share one down time,
        // and ten 100 ms advances (one second) hold the press past the long-press timeout before
        // lifting.
        float x = list.getChildAt(0).getLeft() + 5, y = list.getChildAt(0).getTop() + 5;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 10; i++) {
            Screens.advance(100);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    /** Long-presses the first hidden item, which opens nothing, and confirms the given edit button. */
    private static void editFirst(BaseHideActivity vault, int button) {
        // onResume is called by hand so the vault reloads its list after the picker has hidden
        // something. The long press must start no activity, only edit mode.
        vault.onResume();
        longPressFirst(vault);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The edit button opens a Dialog whose accept button carries out the action.
        click(vault, button);
        ((Dialog) ShadowDialog.getLatestDialog()).getButtonAccept().performClick();
        Screens.idle();
    }

    private <T extends BaseHideActivity, P extends BasePreViewActivity> void hideAndRecover(
            Class<T> vaultType, Class<P> pickerType, Uri table, String name, String mimeType) throws IOException {
        // After hiding, the original file is gone and its store row removed. Recovering brings the
        // file back, empties the vault list and re-adds exactly one row.
        File original = file(dir, name);
        addMedia(table, original, mimeType);
        T vault = start(vaultType, new Intent());
        hideFirst(vault, pickerType);
        assertFalse(original.exists());
        assertTrue(media.rows(table).isEmpty());

        editFirst(vault, R.id.btn_recover);
        assertTrue(original.exists());
        assertEquals(0, list(vault).getAdapter().getCount());
        assertEquals(1, media.rows(table).size());
    }

    @Test
    public void aPictureIsHiddenFromItsPickerAndRecoveredInTheVault() throws IOException {
        hideAndRecover(PicHideActivity.class, PicPreViewActivity.class, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cat.jpg", "image/jpeg");
    }

    @Test
    public void aVideoIsHiddenFromItsPickerAndRecoveredInTheVault() throws IOException {
        hideAndRecover(VideoHideActivity.class, VideoPreViewActivity.class, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", "video/mp4");
    }

    @Test
    public void anAudioFileIsHiddenFromItsPickerAndRecoveredInTheVault() throws IOException {
        hideAndRecover(AudioHideActivity.class, AudioPreViewActivity.class, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg");
    }

    @Test
    public void aFileIsBrowsedToHiddenAndRecoveredAndBackStepsUpToTheRoot() throws IOException {
        // External storage holds Docs with one file and an empty folder named Empty, so the
        // picker's root lists two folders.
        File docs = new File(Environment.getExternalStorageDirectory(), "Docs");
        docs.mkdirs();
        File original = file(docs, "notes.txt");
        new File(Environment.getExternalStorageDirectory(), "Empty").mkdirs();
        FileHideActivity vault = start(FileHideActivity.class, new Intent());
        click(vault, R.id.file_hide_txt_add);
        FilePreViewActivity picker = follow(vault, FilePreViewActivity.class);
        // Entering the first folder shows its single file. Back from inside a folder keeps the
        // picker open and returns to the root, where item 0 reads "Docs". Item 1 is the empty
        // folder, showing zero entries.
        item(picker, 0).performClick();
        assertEquals(1, list(picker).getAdapter().getCount());
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(picker.isFinishing());
        assertEquals("Docs", ((TextView) item(picker, 0).findViewById(R.id.pre_preView_txt)).getText().toString());
        item(picker, 1).performClick();
        assertEquals(0, list(picker).getAdapter().getCount());
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // Enters Docs, selects notes.txt and hides it.
        item(picker, 0).performClick();
        item(picker, 0).performClick();
        click(picker, R.id.preview_btn_hide);
        assertFalse(original.exists());

        editFirst(vault, R.id.btn_recover);
        assertTrue(original.exists());
        // A fresh picker starts at the root, where back finishes the screen instead of stepping
        // up.
        picker = start(FilePreViewActivity.class, new Intent());
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aHiddenVideoOpensAndIsDeletedInEditMode() throws IOException {
        File original = file(dir, "clip.mp4");
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, original, "video/mp4");
        VideoHideActivity vault = start(VideoHideActivity.class, new Intent());
        hideFirst(vault, VideoPreViewActivity.class);
        // A device stops a file:// Uri from leaving the app when it targets SDK 24 or later.
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
            ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        }
        vault.onResume();
        item(vault, 0).performClick();
        // Opening a hidden video starts an activity whose intent has the video's mime type.
        assertEquals("video/mp4", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());

        editFirst(vault, R.id.btn_delete);
        assertFalse(original.exists());
        // Neither the original nor the hidden copy at .lockandvault/clip.mp4.lvhide under the same
        // folder remains.
        assertFalse(new File(dir, ".lockandvault/clip.mp4.lvhide").exists());
        assertEquals(0, list(vault).getAdapter().getCount());
    }

    @Test
    public void thePicturePreviewDeletesTheShownPicture() throws IOException {
        File original = file(dir, "dog.jpg");
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, original, "image/jpeg");
        PicHideActivity vault = start(PicHideActivity.class, new Intent());
        hideFirst(vault, PicPreViewActivity.class);
        vault.onResume();

        item(vault, 0).performClick();
        // The delete dialog's title is the two strings joined, and exactly one view in the dialog
        // shows it.
        PhotoPreViewActivity preview = follow(vault, PhotoPreViewActivity.class);
        click(preview, R.id.pic_hide_img_del);
        Dialog delete = (Dialog) ShadowDialog.getLatestDialog();
        ArrayList<View> title = new ArrayList<>();
        delete.getWindow().getDecorView().findViewsWithText(title,
                preview.getString(R.string.file_dialog_del) + preview.getString(R.string.pic_preview), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        delete.getButtonAccept().performClick();
        assertFalse(new File(dir, ".lockandvault/dog.jpg.lvhide").exists());
        // With no picture left, delete and recover have nothing to act on.
        for (int button : new int[]{R.id.pic_hide_img_del, R.id.pic_hide_img_recovery}) {
            click(preview, button);
            ((Dialog) ShadowDialog.getLatestDialog()).getButtonAccept().performClick();
        }
        // After resuming, the vault list is empty, and the extra delete and recover clicks with no
        // picture left raised no error.
        vault.onResume();
        assertEquals(0, list(vault).getAdapter().getCount());
    }

    @Test
    public void theHideButtonStaysDimmedUntilSomethingIsSelected() throws IOException {
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file(dir, "a.jpg"), "image/jpeg");
        PicPreViewActivity picker = start(PicPreViewActivity.class, new Intent());
        View hide = picker.findViewById(R.id.preview_btn_hide);
        // At alpha 0.3 the button is dimmed, and clicking it with nothing selected leaves the
        // picker open. Selecting an item brings it to full alpha.
        assertEquals(0.3f, hide.getAlpha(), 0.01f);
        click(picker, R.id.preview_btn_hide);
        assertFalse(picker.isFinishing());

        item(picker, 0).performClick();
        assertEquals(1f, hide.getAlpha(), 0.01f);
    }

    /** Counts what a vault's list tells its screen. */
    private static class Heard implements SelectionCallback {
        /**
         * Counts selection and select-all callbacks; item actions are ignored. One instance is
         * shared by every adapter in the test.
         */
        int selected, selectAll;

        public void onItemSelected(SelectableItem item) {
            selected++;
        }

        public void onItemAction(Object item) {
        }

        public void onSelectAll(boolean isSelected) {
            selectAll++;
        }
    }

    @Test
    public void aFolderRowKeepsNothingOfTheFileRowItReusesAndShowsItsSelection() {
        Context context = RuntimeEnvironment.getApplication();
        Heard heard = new Heard();
        // For each of the three adapters, position 0 is a folder and position 1 is a file. A
        // folder row drawn into a reused file row must clear its detail text. A long press outside
        // selection mode must select nothing. In selection mode, a click shows and checks the
        // checkbox and raises onSelectAll exactly once.
        HideListAdapter[] adapters = {new FileHideAdapter(context, heard), new FileGridAdapter(context, heard),
                new FileListAdapter2(context, heard)};
        List<?>[] folders = {Arrays.asList(new AudioDataRecord(1, "Box")), Arrays.asList(new GroupVideo(1L, 0, "Box")),
                Arrays.asList(new FileDataRecord(1, "Box"))};
        List<?>[] files = {
                Arrays.asList(new AudioInfoRecord(1L, 0, "a", "x", "y", "/a.mp3", "a.mp3", "audio/mpeg", "10", "/h/a.mp3", 3L, 0L)),
                Arrays.asList(new HideVideo(1L, 0, "b", "x", "y", "/b.mp4", "b.mp4", "video/mp4", 10L, "/h/b.mp4", 3L, 0L)),
                Arrays.asList(new FileInfoRecord(1L, 0, "c.txt", "/c.txt", "/h/c.txt", 3L, 0L))};
        for (int i = 0; i < adapters.length; i++) {
            adapters[i].setData(folders[i], files[i], 0);
            // The file row at position 1 is built first and passed as the convertView for the
            // folder at position 0.
            View row = adapters[i].getView(0, adapters[i].getView(1, null, null), null);
            assertEquals("", ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());
            // Gives the row a parent view, as a list would, before it is long-clicked.
            new FrameLayout(context).addView(row);
            row.performLongClick();
            assertEquals(0, heard.selected);

            adapters[i].setSelectionMode(true);
            // The select-all count is shared across adapters, so it is captured here to check
            // exactly one more call per adapter.
            int told = heard.selectAll;
            row = adapters[i].getView(0, row, null);
            row.performClick();
            CheckBox box = (CheckBox) row.findViewById(R.id.item_file_checkbox);
            assertEquals(View.VISIBLE, box.getVisibility());
            assertTrue(box.isCheck());
            assertEquals(told + 1, heard.selectAll);
        }

        // The image grid gets only the reuse check: a folder cell drawn into a file cell and then
        // long-pressed must select nothing.
        HideImageGridAdapter grid = new HideImageGridAdapter(context, heard, 100);
        grid.setData(Arrays.asList(new FolderRecord(1L, 0, "Box")),
                Arrays.asList(new HideImage(1L, 0, "d", "d.jpg", "image/jpeg", "/d.jpg", "/h/d.jpg", 3L, 0L)), 0);
        View cell = grid.getView(0, grid.getView(1, null, null), null);
        new FrameLayout(context).addView(cell);
        cell.performLongClick();
        assertEquals(0, heard.selected);
    }
}
