/*
 * Hides audio by renaming the file into a hidden directory, storing a record of it in the
 * HideAudioDao database and deleting its MediaStore row. Restoring renames it back, deletes the
 * record and inserts a new MediaStore row. The constructor calls initDatabase, so the DAO is
 * normally ready, but every database step still checks it for null. queryAudioFiles lists the
 * MediaStore audio that can be hidden, after applying a name blacklist and an optional excluded
 * path. getHiddenAudios returns the stored records of one type and starts a HiddenAudioUpdater for
 * records that are not found in MediaStore.
 */
package com.priratro.lockandvault.service;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.priratro.lockandvault.HideStorageUtils;
import com.priratro.lockandvault.model.AudioEntry;
import com.priratro.lockandvault.util.AudioBlacklist;
import com.priratro.lockandvault.util.AudioListUtils;
import com.priratro.lockandvault.util.PrivacyPrefs;
import com.priratro.lockandvault.data.AudioInfoRecord;
import com.priratro.lockandvault.data.HideAudioDao.HideAudioDao;
import com.priratro.lockandvault.data.HideAudioDao.HideAudioDaoMaster;
import com.priratro.lockandvault.data.HideAudioDao.HideAudioDaoSession;
import com.priratro.lockandvault.data.HideAudioDao.HideAudioDevOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AudioHideManager {

    /**
     * Used for the ContentResolver and to open the database helper.
     */
    private Context context;
    /**
     * Stays null until initDatabase has run; each database access checks it.
     */
    private HideAudioDao hideAudioDao = null;
    private HideAudioDaoSession daoSession = null;

    public AudioHideManager(Context context) {
        this.context = context;
        initDatabase();
    }

    /**
     * The row is matched by the _ID that queryAudioFiles read into the entry.
     */
    private void deleteFromMediaStore(AudioEntry audioItem) {
        ContentResolver mContentResolver = context.getContentResolver();
        String whereClause = MediaStore.Audio.Media._ID + "=?";
        String[] whereArgs = new String[]{String.valueOf(audioItem.getId())};
        mContentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, whereClause, whereArgs);
    }

    /**
     * Registers a restored file again. DATE_MODIFIED is stored in seconds, so a lastModified of
     * 12345678 ms gives 12345.
     */
    private void insertIntoMediaStore(AudioInfoRecord audioInfoRecord) {
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        File file = new File(audioInfoRecord.getOriginalPath());
        // The title is the display name without its extension, e.g. "song.mp3" becomes "song"; a
        // name with no dot is the title as it is.
        values.put(MediaStore.Audio.Media.TITLE, audioInfoRecord.getName().replaceFirst("\\.[^.]*$", ""));
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, audioInfoRecord.getName());
        values.put(MediaStore.Audio.Media.DATA, audioInfoRecord.getOriginalPath());
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, Long.valueOf(file.lastModified() / 1000));
        values.put(MediaStore.Audio.Media.SIZE, Long.valueOf(file.length()));
        values.put(MediaStore.Audio.Media.MIME_TYPE, audioInfoRecord.getMimeType());
        // insert returns null when it fails, and the record then keeps its old id.
        Uri mMediaUri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        if (mMediaUri != null) {
            // The new id is the last path segment of the returned content Uri. It is set only on
            // the in-memory record, which has already been deleted from the database.
            long id = ContentUris.parseId(mMediaUri);
            audioInfoRecord.setId(id);
        }
    }

    /**
     * The type selects one category of hidden records. If the DAO is null, an empty list is
     * returned.
     */
    public List<AudioInfoRecord> getHiddenAudios(int type) {
        List<AudioInfoRecord> hiddenAudioList = new ArrayList<>();
        if (hideAudioDao != null) {
            hiddenAudioList = hideAudioDao.queryBuilder().where(HideAudioDao.Properties.Type.eq(type)).list();

            List<AudioInfoRecord> notImportToMediaStoreList = AudioListUtils.filterNotInMediaStore(hiddenAudioList);
            if (notImportToMediaStoreList.size() > 0) {
                // The updater is started with this manager and the records it needs, and the list
                // is returned without waiting for it.
                new HiddenAudioUpdater(this, notImportToMediaStoreList).start();
            }
        }
        return hiddenAudioList;
    }

    /**
     * Does nothing once the DAO is set, so repeated calls are harmless. getWritableDatabase
     * creates or upgrades the database file on first use.
     */
    public void initDatabase() {
        if (hideAudioDao == null) {
            HideAudioDevOpenHelper helper = new HideAudioDevOpenHelper(context,
                    HideStorageUtils.getDatabaseName(context, "hideiaudio"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            HideAudioDaoMaster daoMaster = new HideAudioDaoMaster(db);
            daoSession = daoMaster.newSession();
            hideAudioDao = daoSession.getHideAudioDao();
        }
    }

    /**
     * Fails with false if the source file is missing, the hide directory is empty, the rename
     * fails or the insert returns a negative result. The MediaStore row is removed only after the
     * record is stored.
     */
    public boolean hideAudio(AudioEntry audioItem, int audioType) {
        File originFile = new File(audioItem.getPath());
        if (!originFile.exists()) {
            return false;
        }

        String targetPath = HideStorageUtils.getHideDir(audioItem.getPath());
        if (targetPath.isEmpty()) {
            return false;
        }

        // The directory is joined to the name directly, so it must end with a separator. For
        // example, "/x/.h/" and "a.mp3" give "/x/.h/a.mp3" followed by the hide suffix.
        File targetFile = new File(targetPath + audioItem.getName() + HideStorageUtils.getHideSuffix());

        if (originFile.renameTo(targetFile)) {

            if (hideAudioDao != null) {
                // A null key lets the DAO assign one. Duration is stored as a string, and the hide
                // time as the current epoch milliseconds.
                AudioInfoRecord infoRecord = new AudioInfoRecord(null, audioType, audioItem.getTitle(),
                        audioItem.getAlbum(), audioItem.getArtist(), audioItem.getPath(), audioItem.getName(),
                        audioItem.getMimeType(), String.valueOf(audioItem.getDuration()), targetFile.getPath(),
                        audioItem.getSize(), new Date().getTime());

                long result = hideAudioDao.insert(infoRecord);
                if (result >= 0) {
                    // delete from MediaStore
                    deleteFromMediaStore(audioItem);
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * The file is moved back first; only then is the record deleted and the MediaStore row
     * re-added, so a failed rename leaves the audio hidden and listed.
     */
    public boolean restoreAudio(AudioInfoRecord audioInfoRecord) {
        // A null record returns false.
        if (audioInfoRecord != null) {
            File originFile = new File(audioInfoRecord.getHiddenPath());
            File targetFile = new File(audioInfoRecord.getOriginalPath());
            if (originFile.renameTo(targetFile)) {
                if (hideAudioDao != null) {
                    hideAudioDao.delete(audioInfoRecord);
                    // The MediaStore row is rebuilt from the record's original path, name and MIME
                    // type, together with the size and time of the restored file.
                    insertIntoMediaStore(audioInfoRecord);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Returns a list of AudioEntry typed as List<?>. It is null when there is no context or the
     * query gives no cursor, and empty when there are no rows.
     */
    public List<?> queryAudioFiles() {
        boolean checkExcludePath = PrivacyPrefs.isFilterEnabled();
        String excludePath = PrivacyPrefs.getFilterPath();

        //Query all audio in MediaStore
        //without an exclude path nothing is filtered by path
        if (excludePath == null) {
            checkExcludePath = false;
        }

        if (context != null) {
            Cursor cursor = context.getContentResolver()
                    .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                    null);

            if (cursor != null) {
                List<AudioEntry> files = new ArrayList<>();

                //Creating list audio
                while (cursor.moveToNext()) {
                    int mId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
                    String mTitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE));
                    String mAlbum = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM));
                    String mArtist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST));
                    String mPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
                    String mName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                    String mType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.MIME_TYPE));
                    long mDuration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
                    long mSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE));

                    // The blacklist is tested on the display name before the path filter; only
                    // entries that pass both are kept.
                    if(!AudioBlacklist.isBlacklisted(mName)){
                        // The path test is a substring match: excluding "/Music" drops
                        // "/sdcard/Music/a.mp3" and also "/sdcard/MusicOld/b.mp3".
                        if (!checkExcludePath || !mPath.contains(excludePath)) {
                            files.add(new AudioEntry(mId, mTitle, mAlbum, mArtist,  mPath, mName, mType, mDuration, mSize));
                        }
                    }
                }
                cursor.close();
                return files;
            }
        }
        return null;
    }

    /**
     * Needs a non-empty hidden path, otherwise nothing changes and false is returned. The record
     * is deleted first, then the file, then any MediaStore row whose path is the hidden path.
     */
    public boolean deleteHiddenAudio(AudioInfoRecord audioInfoRecord) {
        if (audioInfoRecord.getHiddenPath() != null && !audioInfoRecord.getHiddenPath().isEmpty()) {
            File hiddenAudio = new File(audioInfoRecord.getHiddenPath());

            if (hideAudioDao != null) {
                hideAudioDao.delete(audioInfoRecord);
            }

            if (hiddenAudio.delete()) {
                // The record keeps no MediaStore id, so a row of the hidden file is found by its
                // path.
                context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Audio.Media.DATA + "=?", new String[]{audioInfoRecord.getHiddenPath()});
                return true;
            }
        }

        return false;
    }

    /**
     * Loads every record of every type and counts them; it does not filter by type as
     * getHiddenAudios does.
     */
    public int countHiddenAudios() {
        if (hideAudioDao != null) {
            return hideAudioDao.loadAll().size();
        }

        return 0;
    }
}
