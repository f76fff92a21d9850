/*
 * Hides videos by renaming each file into a hide directory, saving a HideVideo row in a local
 * database and removing the video's media store rows. Restoring renames the file back, drops the
 * row and inserts a fresh media store row. The database handle is opened once in the constructor
 * through initDao and shared by the other methods, and every method that uses it first checks it
 * for null. listVideos reads the saved rows of one group and passes some of them to a
 * VideoUnhideThread, which calls deleteHiddenVideo on each off the calling thread.
 * queryMediaStoreVideos supplies the visible videos that can be hidden.
 */
package com.priratro.lockandvault.service;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.priratro.lockandvault.HideStorageUtils;
import com.priratro.lockandvault.data.HideVideo;
import com.priratro.lockandvault.data.HideVideoDao.HideVideoDao;
import com.priratro.lockandvault.data.HideVideoDao.HideVideoDaoMaster;
import com.priratro.lockandvault.data.HideVideoDao.HideVideoDaoSession;
import com.priratro.lockandvault.data.HideVideoDao.HideVideoUpgradeHelper;
import com.priratro.lockandvault.model.VideoEntry;
import com.priratro.lockandvault.util.AppLog;
import com.priratro.lockandvault.util.AudioBlacklist;
import com.priratro.lockandvault.util.AudioListUtils;
import com.priratro.lockandvault.util.PrivacyPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoHideManager {
    /**
     * Left empty and only passed to the log call in the constructor.
     */
    private String logTag = "";
    private Context context;
    private HideVideoDao videoDao = null;
    /**
     * Set together with videoDao in initDao; only videoDao is read elsewhere in this class.
     */
    private HideVideoDaoSession daoSession = null;

    public VideoHideManager(Context context) {
        this.context = context;
        // Opens the database right away, so the public methods find videoDao already set.
        initDao();
        AppLog.log("rowan", logTag);
    }

    public void initDao() {
        // Once videoDao is set, later calls return without opening the database again.
        if (videoDao == null) {
            //打开本地数据库
            HideVideoUpgradeHelper helper = new HideVideoUpgradeHelper(context, HideStorageUtils.getDatabaseName(context, "hidevideo"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            HideVideoDaoMaster daoMaster = new HideVideoDaoMaster(db);
            //再获取管理类
            daoSession = daoMaster.newSession();
            videoDao = daoSession.getHideVideoDao();
        }

    }

    /**
     * Grabs a frame at the size chosen by kind, then crops and scales it to exactly width by
     * height, returning null when no frame can be read. OPTIONS_RECYCLE_INPUT recycles the first
     * bitmap once the second is made, so only the returned bitmap may be used.
     */
    public static Bitmap createThumbnail(String filePath, int width, int height, int kind) {

        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, kind);
        if (bitmap == null) {
            return null;
        }
        AppLog.log("rowan", "w" + bitmap.getWidth());
        AppLog.log("rowan", "h" + bitmap.getHeight());
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * Deletes the video row and its thumbnail rows by the media store id held in videoEntry; a row
     * that is already gone just deletes nothing.
     */
    private void deleteFromMediaStore(VideoEntry videoEntry) {
        ContentResolver resolver = context.getContentResolver();
        //删除媒体库记录
        resolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media._ID + "=?", new String[]{String.valueOf(videoEntry.getId())});
        resolver.delete(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Video.Thumbnails.VIDEO_ID + "=?", new String[]{String.valueOf(videoEntry.getId())});

    }

    /**
     * Any failure is caught and nothing is inserted, so the restored file stays out of the media
     * store.
     */
    private void insertIntoMediaStore(HideVideo video) {
        try {
            ContentResolver resolver = context.getContentResolver();
            File videoFile = new File(video.getOldPath());
            ContentValues values = new ContentValues();
            // Strips only the last extension for the title: "clip.part1.mp4" gives "clip.part1",
            // and a name with no dot stays as it is.
            values.put(MediaStore.Video.VideoColumns.TITLE, video.getName().replaceFirst("\\.[^.]*$", ""));
            values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, video.getName());
            values.put(MediaStore.Video.VideoColumns.DATA, video.getOldPath());
            // File.lastModified is in milliseconds and the column is in seconds, so 1,700,000 ms
            // is stored as 1700. A missing file gives 0 for both this and the size.
            values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, videoFile.lastModified() / 1000);
            values.put(MediaStore.Video.VideoColumns.SIZE, videoFile.length());
            values.put(MediaStore.Video.VideoColumns.MIME_TYPE, video.getMimeType());
            // The new media store id replaces the stored one on the entity.
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                video.setId(ContentUris.parseId(uri));
            }
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every saved row whose group id equals beyondGroupId, or an empty list when the
     * database is not open.
     */
    public List<HideVideo> listVideos(int beyondGroupId) {
        List<HideVideo> list = new ArrayList<HideVideo>();
        if (videoDao != null) {
            list = videoDao
                    .queryBuilder().where(HideVideoDao.Properties.beyondGroupIdProperty.eq(beyondGroupId))
                    .list();
            // Rows picked by findInvalid stay in the returned list while the background thread
            // deletes them.
            List<HideVideo> unhide = AudioListUtils.findInvalid(list);
            if (unhide.size() > 0) {
                new VideoUnhideThread(this, unhide).start();
            }
        }
        return list;
    }

    /**
     * Returns true only when the file was renamed into the hide directory and its row was
     * inserted. A null entry, a missing source file or an empty hide directory return false before
     * anything changes. The row keeps both the original and the new path, so restoreVideo can move
     * the file back.
     */
    public boolean hideVideo(VideoEntry videoEntry, int beyondId) {
        boolean hideSuc = false;
        HideVideo video = null;
        if (videoEntry != null) {
            File srcFile = new File(videoEntry.getPath());
            if (!srcFile.exists()) {
                return hideSuc;
            }
            String moveDirPath = HideStorageUtils.getHideDir(videoEntry.getPath());
            if (moveDirPath.isEmpty()) {
                return hideSuc;
            }
            // The directory string is joined straight to the display name and hide suffix, so it
            // must already end with a separator for the file to land inside it.
            File destFile = new File(moveDirPath + videoEntry.getDisplayName() + HideStorageUtils.getHideSuffix());
            // renameTo reports failure by returning false instead of throwing, and it only moves
            // files within one file system.
            if (srcFile.renameTo(destFile)) {
                if (videoDao != null) {
                    // The last argument records the hide time in epoch milliseconds.
                    video = new HideVideo(null, beyondId, videoEntry.getTitle(), videoEntry.getAlbum(),
                            videoEntry.getArtist(), videoEntry.getPath(), videoEntry.getDisplayName(),
                            videoEntry.getMimeType(), videoEntry.getDuration(),
                            destFile.getPath(), videoEntry.getSize(), (new Date()).getTime());

                    long ret = videoDao.insert(video);
                    // Media store rows are removed only after the row is saved, so a failed insert
                    // leaves them in place.
                    if (ret >= 0) {
                        hideSuc = true;
                        deleteFromMediaStore(videoEntry);
                    }
                }
            }
        }
        return hideSuc;
    }

    /**
     * The file is moved back first; only then is the database row deleted and the media store row
     * re-added, so a failed rename keeps the record and returns false.
     */
    public boolean restoreVideo(HideVideo video) {
        if (video != null) {
            File srcFile = new File(video.getNewPath());
            File destFile = new File(video.getOldPath());
            if (srcFile.renameTo(destFile)) {
                if (videoDao != null) {
                    videoDao.delete(video);
                    insertIntoMediaStore(video);
                }
                // True is returned as soon as the rename succeeds, even when the database is not
                // open.
                return true;
            }
        }
        return false;
    }

    /**
     * return result is List<VideoEntry>
     */
    public List<?> queryMediaStoreVideos() {
        // Path filtering is on only when PrivacyPrefs enables it and a filter path is set; a null
        // path turns it off.
        boolean isFilter = PrivacyPrefs.isFilterEnabled();
        String filter = PrivacyPrefs.getFilterPath();
        if (filter == null) {
            isFilter = false;
        }
        // Returns null when there is no context or the query yields no cursor; an empty media
        // store gives an empty list.
        if (this.context != null) {
            Cursor cursor = this.context.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, null);

            if (cursor != null) {
                List<VideoEntry> videos = new ArrayList<VideoEntry>();
                while (cursor.moveToNext()) {

                    int id = cursor.getInt(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String title = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    String album = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM));
                    String artist = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
                    String displayName = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    String mimeType = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                    String data = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    // Duration is read as an int and then widened to long.
                    long duration = cursor.getInt(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    long size = cursor.getLong(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    // Names on the blacklist are never offered for hiding.
                    if (AudioBlacklist.isBlacklisted(displayName)) {
                        continue;
                    }
                    // Plain substring match: with the filter "/Secret", a video at
                    // "/sdcard/Secret/a.mp4" is left out.
                    if (isFilter && data.contains(filter)) {
                        continue;
                    }

                    videos.add(new VideoEntry(
                            id, title, album, artist, displayName, mimeType, data, size, duration));

                }
                // Closed only after every row has been read.
                cursor.close();
                return videos;
            }

        }

        return null;

    }

    /**
     * Needs a non-empty new path; otherwise it returns false and changes nothing. The database row
     * is removed before the file is deleted, so the row goes even when the file delete fails. True
     * means the file itself was removed.
     */
    public boolean deleteHiddenVideo(HideVideo video) {
        boolean isDeleted = false;
        if (video.getNewPath() != null && !video.getNewPath().isEmpty()) {
            File srcFile = new File(video.getNewPath());

            if (videoDao != null) {
                videoDao.delete(video);
            }

            if (srcFile.delete()) {
                // The record keeps its database id, not a media store id, so a row of the hidden
                // file is found by its path.
                context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Video.Media.DATA + "=?", new String[]{video.getNewPath()});
                isDeleted = true;
            }

        }
        return isDeleted;
    }

    /**
     * Counts by loading every row. When videoDao is null or loading throws, 0 is returned.
     */
    public int countHiddenVideos() {
        try {
            if (videoDao != null) {
                return videoDao
                        .loadAll().size();
            }
        } catch (Exception e) {
        }
        return 0;
    }


}
