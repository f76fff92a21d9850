/*
 * Exercises the hidden image, video and audio managers against a TestMediaStore registered for
 * each test and real files in the cache directory. The tests cover a failed hide, a hidden row
 * whose file has vanished, deletes that must leave unrelated gallery rows alone, restores blocked
 * by a folder at the old path, and device listing with the hide suffix and the filter path. Each
 * result is read back through the managers' lists and counts and through the store's rows for each
 * content URI.
 */
package com.priratro.lockandvault.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.priratro.lockandvault.HideStorageUtils;
import com.priratro.lockandvault.TestMediaStore;
import com.priratro.lockandvault.model.AudioEntry;
import com.priratro.lockandvault.model.PicRecord;
import com.priratro.lockandvault.model.VideoEntry;
import com.priratro.lockandvault.util.PrivacyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VaultServicesTest {

    private Context context;
    private TestMediaStore media;
    private File dir;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each test gets a freshly registered store to seed and inspect per table, and its own
        // DCIM folder under the cache directory.
        media = TestMediaStore.register();
        dir = new File(context.getCacheDir(), "DCIM");
        dir.mkdirs();
    }

    /**
     * Writes 3 bytes, matching the size 3 given to every record and the "_size" asserted after a
     * restore.
     */
    private File file(String name) throws IOException {
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        return file;
    }

    @Test
    public void hidingAMissingFileFailsAndMovesNothing() {
        HiddenImageManager manager = new HiddenImageManager(context);
        String path = new File(dir, "gone.jpg").getPath();

        // The file is never created, so hiding returns false and listing with the same second
        // argument finds nothing.
        assertFalse(manager.hideImage(new PicRecord(1, "gone", "gone.jpg", "image/jpeg", path, 3), 0));
        assertEquals(0, manager.getHiddenImages(0).size());
    }

    @Test
    public void hiddenRowWhoseFileIsGoneIsDropped() throws Exception {
        File clip = file("lost.mp4");
        VideoHideManager manager = new VideoHideManager(context);
        manager.hideVideo(new VideoEntry(8, "lost", "a", "b", "lost.mp4", "video/mp4", clip.getPath(), 3, 10), 0);
        // Deletes the hidden copy found through getNewPath. The next listVideos then leads to the
        // row being dropped, and the count is polled up to 50 times at 20 ms (one second) before
        // the assert.
        new File(manager.listVideos(0).get(0).getNewPath()).delete();

        manager.listVideos(0);
        for (int i = 0; i < 50 && manager.countHiddenVideos() > 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, manager.countHiddenVideos());
    }

    /**
     * Image, video and audio tables in that order; the restore test indexes them in the same order
     * as its originals.
     */
    private final Uri[] tables = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI};

    @Test
    public void deletingAHiddenFileLeavesTheGalleryRowsWhoseIdsItsRecordSharesAlone() throws IOException {
        HiddenImageManager images = new HiddenImageManager(context);
        // Record ids are 50, 51 and 52. The audio is hidden under second argument 1 and listed
        // with the same value.
        images.hideImage(new PicRecord(50, "a", "a.jpg", "image/jpeg", file("a.jpg").getPath(), 3), 0);
        VideoHideManager videos = new VideoHideManager(context);
        videos.hideVideo(new VideoEntry(51, "b", "x", "y", "b.mp4", "video/mp4", file("b.mp4").getPath(), 3, 10), 0);
        AudioHideManager audios = new AudioHideManager(context);
        audios.hideAudio(new AudioEntry(52, "c", "x", "y", file("c.mp3").getPath(), "c.mp3", "audio/mpeg", 10, 3), 1);
        // Other files of the gallery, whose id is the records' database id and the audio's type.
        for (Uri table : tables) {
            ContentValues other = new ContentValues();
            other.put("_id", "1");
            other.put("_data", "/sdcard/DCIM/other");
            media.rows(table).add(other);
        }

        // Each delete succeeds, yet every table still holds its one seeded row with _id 1.
        // Deleting removed no gallery row by that shared id.
        assertTrue(images.deleteImage(images.getHiddenImages(0).get(0)));
        assertTrue(videos.deleteHiddenVideo(videos.listVideos(0).get(0)));
        assertTrue(audios.deleteHiddenAudio(audios.getHiddenAudios(1).get(0)));
        for (Uri table : tables) {
            assertEquals(1, media.rows(table).size());
        }
    }

    @Test
    public void aRestoreThatCannotMoveTheFileBackKeepsItHiddenAndARestoredFileIsListedAsItIs() throws IOException {
        // Names without extensions, so each file name is also the title checked after restore.
        File[] originals = {file("beach"), file("trip"), file("tune")};
        HiddenImageManager images = new HiddenImageManager(context);
        images.hideImage(new PicRecord(50, "beach", "beach", "image/jpeg", originals[0].getPath(), 3), 0);
        VideoHideManager videos = new VideoHideManager(context);
        videos.hideVideo(new VideoEntry(51, "trip", "x", "y", "trip", "video/mp4", originals[1].getPath(), 3, 10), 0);
        AudioHideManager audios = new AudioHideManager(context);
        audios.hideAudio(new AudioEntry(52, "tune", "x", "y", originals[2].getPath(), "tune", "audio/mpeg", 10, 3), 0);
        // A folder now stands where each file was.
        for (File original : originals) {
            // mkdir succeeds only because hiding moved each file away, leaving its old path free.
            assertTrue(original.mkdir());
        }

        // With a folder at each old path, every restore returns false, the record stays hidden
        // (count 1), and no store row is added.
        assertFalse(images.restoreImage(images.getHiddenImages(0).get(0)));
        assertFalse(videos.restoreVideo(videos.listVideos(0).get(0)));
        assertFalse(audios.restoreAudio(audios.getHiddenAudios(0).get(0)));
        assertEquals(1, images.countHiddenImages());
        assertEquals(1, videos.countHiddenVideos());
        assertEquals(1, audios.countHiddenAudios());
        for (int i = 0; i < 3; i++) {
            assertTrue(media.rows(tables[i]).isEmpty());
            // Removing the folders clears the way for the second restore to move each file back.
            originals[i].delete();
        }

        assertTrue(images.restoreImage(images.getHiddenImages(0).get(0)));
        assertTrue(videos.restoreVideo(videos.listVideos(0).get(0)));
        assertTrue(audios.restoreAudio(audios.getHiddenAudios(0).get(0)));
        for (int i = 0; i < 3; i++) {
            // The re-added row has the file name as its title, "_size" "3" from the 3 bytes
            // written, and date_modified as lastModified in seconds (milliseconds / 1000).
            ContentValues row = media.rows(tables[i]).get(0);
            assertEquals(originals[i].getName(), row.getAsString("title"));
            assertEquals("3", row.getAsString("_size"));
            assertEquals(String.valueOf(originals[i].lastModified() / 1000), row.getAsString("date_modified"));
        }
    }

    @Test
    public void deviceListLeavesOutBlacklistedNamesAndTheFilterPath() {
        // Three rows are seeded: a plain one, one under /sdcard/Private, and one whose path ends
        // with the hide suffix. Only the suffixed row is left out at first (2 listed). Once the
        // filter is on, the Private one is left out too, leaving only a.jpg.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "title", "a", "_data", "/sdcard/DCIM/a.jpg",
                "_display_name", "a.jpg", "mime_type", "image/jpeg", "_size", 3);
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "title", "b", "_data", "/sdcard/Private/b.jpg",
                "_display_name", "b.jpg", "mime_type", "image/jpeg", "_size", 3);
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "title", "c", "_data", "/sdcard/DCIM/c.jpg" + HideStorageUtils.getHideSuffix(),
                "_display_name", "c.jpg" + HideStorageUtils.getHideSuffix(), "mime_type", "image/jpeg", "_size", 3);
        HiddenImageManager manager = new HiddenImageManager(context);

        assertEquals(2, manager.listDeviceImages().size());
        // commit writes synchronously, so the next listing sees the filter.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(PrivacyPrefs.KEY_FILTER_ENABLED, true)
                .putString(PrivacyPrefs.KEY_FILTER_PATH, "/sdcard/Private").commit();
        List<PicRecord> listed = (List<PicRecord>) manager.listDeviceImages();
        assertEquals(1, listed.size());
        assertEquals("a.jpg", listed.get(0).getDisplayName());
    }
}
