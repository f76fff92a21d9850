package com.priratro.lockandvault.service;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.priratro.lockandvault.HideStorageUtils;
import com.priratro.lockandvault.TestMediaStore;
import com.priratro.lockandvault.data.AudioInfoRecord;
import com.priratro.lockandvault.data.FileInfoRecord;
import com.priratro.lockandvault.data.HideImage;
import com.priratro.lockandvault.data.HideVideo;
import com.priratro.lockandvault.entity.FileEntity;
import com.priratro.lockandvault.entity.HiddenItem;
import com.priratro.lockandvault.model.AudioEntry;
import com.priratro.lockandvault.model.FileRecord;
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
        media = TestMediaStore.register();
        dir = new File(context.getCacheDir(), "DCIM");
        dir.mkdirs();
    }

    private File file(String name) throws IOException {
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        return file;
    }

    @Test
    public void pictureIsHiddenListedAndRestored() throws IOException {
        File photo = file("cat.jpg");
        long id = media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data", photo.getPath());
        HiddenImageManager manager = new HiddenImageManager(context);

        assertTrue(manager.hideImage(new PicRecord((int) id, "cat", "cat.jpg", "image/jpeg", photo.getPath(), 3), 0));
        assertFalse(photo.exists());
        assertTrue(media.rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
        List<HideImage> hidden = manager.getHiddenImages(0);
        assertEquals(1, hidden.size());
        assertTrue(new File(hidden.get(0).getNewPath()).exists());

        assertTrue(manager.restoreImage(hidden.get(0)));
        assertTrue(photo.exists());
        assertEquals(0, manager.getHiddenImages(0).size());
        assertEquals(1, media.rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size());
    }

    @Test
    public void videoIsHiddenListedAndRestored() throws IOException {
        File clip = file("trip.mp4");
        VideoHideManager manager = new VideoHideManager(context);

        assertTrue(manager.hideVideo(new VideoEntry(7, "trip", "a", "b", "trip.mp4", "video/mp4", clip.getPath(), 3, 10), 0));
        assertFalse(clip.exists());
        List<HideVideo> hidden = manager.listVideos(0);
        assertEquals(1, hidden.size());

        assertTrue(manager.restoreVideo(hidden.get(0)));
        assertTrue(clip.exists());
        assertEquals(0, manager.listVideos(0).size());
    }

    @Test
    public void audioIsHiddenListedAndRestored() throws IOException {
        File song = file("song.mp3");
        AudioHideManager manager = new AudioHideManager(context);

        assertTrue(manager.hideAudio(new AudioEntry(3, "song", "a", "b", song.getPath(), "song.mp3", "audio/mpeg", 10, 3), 0));
        assertFalse(song.exists());
        List<AudioInfoRecord> hidden = manager.getHiddenAudios(0);
        assertEquals(1, hidden.size());

        assertTrue(manager.restoreAudio(hidden.get(0)));
        assertTrue(song.exists());
        assertEquals(0, manager.getHiddenAudios(0).size());
    }

    @Test
    public void fileIsHiddenListedAndRestored() throws IOException {
        File doc = file("notes.txt");
        FileHideService service = new FileHideService(context);
        List<FileRecord> listed = service.listFiles(dir.getPath());
        assertEquals(1, listed.size());

        assertTrue(service.hideFile(new FileEntity(listed.get(0)), 0));
        assertFalse(doc.exists());
        assertTrue(service.listFiles(dir.getPath()).isEmpty());
        List<FileInfoRecord> hidden = service.getHiddenFiles(0);
        assertEquals(1, hidden.size());

        assertTrue(service.restoreFile(HiddenItem.fromList(hidden).get(0)));
        assertTrue(doc.exists());
        assertEquals(0, service.getHiddenFiles(0).size());
    }

    @Test
    public void hidingAMissingFileFailsAndMovesNothing() {
        HiddenImageManager manager = new HiddenImageManager(context);
        String path = new File(dir, "gone.jpg").getPath();

        assertFalse(manager.hideImage(new PicRecord(1, "gone", "gone.jpg", "image/jpeg", path, 3), 0));
        assertEquals(0, manager.getHiddenImages(0).size());
    }

    @Test
    public void hiddenRowWhoseFileIsGoneIsDropped() throws Exception {
        File clip = file("lost.mp4");
        VideoHideManager manager = new VideoHideManager(context);
        manager.hideVideo(new VideoEntry(8, "lost", "a", "b", "lost.mp4", "video/mp4", clip.getPath(), 3, 10), 0);
        new File(manager.listVideos(0).get(0).getNewPath()).delete();

        manager.listVideos(0);
        for (int i = 0; i < 50 && manager.countHiddenVideos() > 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, manager.countHiddenVideos());
    }

    @Test
    public void deviceListLeavesOutBlacklistedNamesAndTheFilterPath() {
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "title", "a", "_data", "/sdcard/DCIM/a.jpg",
                "_display_name", "a.jpg", "mime_type", "image/jpeg", "_size", 3);
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "title", "b", "_data", "/sdcard/Private/b.jpg",
                "_display_name", "b.jpg", "mime_type", "image/jpeg", "_size", 3);
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "title", "c", "_data", "/sdcard/DCIM/c.jpg" + HideStorageUtils.getHideSuffix(),
                "_display_name", "c.jpg" + HideStorageUtils.getHideSuffix(), "mime_type", "image/jpeg", "_size", 3);
        HiddenImageManager manager = new HiddenImageManager(context);

        assertEquals(2, manager.listDeviceImages().size());
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(PrivacyPrefs.KEY_FILTER_ENABLED, true)
                .putString(PrivacyPrefs.KEY_FILTER_PATH, "/sdcard/Private").commit();
        List<PicRecord> listed = (List<PicRecord>) manager.listDeviceImages();
        assertEquals(1, listed.size());
        assertEquals("a.jpg", listed.get(0).getDisplayName());
    }
}
