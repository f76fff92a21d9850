/*
 * Hides device images by moving each into a hide folder and recording it in a database, and
 * restores or deletes them later while keeping the system gallery (MediaStore) in step. Hiding
 * renames the file, inserts a HideImage row holding the old and new paths, then removes the
 * gallery and thumbnail rows. Restoring renames the file back, deletes the row and reinserts the
 * gallery metadata. Listing the hidden images of a group also starts a RestoreThread that deletes
 * the rows whose files AudioListUtils reports missing.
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
import com.priratro.lockandvault.model.PicRecord;
import com.priratro.lockandvault.util.AudioBlacklist;
import com.priratro.lockandvault.util.AudioListUtils;
import com.priratro.lockandvault.util.PrivacyPrefs;
import com.priratro.lockandvault.data.HideImage;
import com.priratro.lockandvault.data.HideImageDao.HideImageDao;
import com.priratro.lockandvault.data.HideImageDao.HideImageDaoMaster;
import com.priratro.lockandvault.data.HideImageDao.HideImageDaoSession;
import com.priratro.lockandvault.data.HideImageDao.HideImageUpgradeHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HiddenImageManager {
    private HideImageDao dao = null;
    private HideImageDaoSession daoSession = null;
    private Context context;
    public HiddenImageManager(Context context){
        this.context = context;
        this.initDao();
    }

    /**
     * Get Hidden Images
     */
    public List<HideImage> getHiddenImages(int fileHeader){
        List<HideImage> result = new ArrayList<>();
        if(dao!=null){
            // Rows are matched on beyondGroupId, so fileHeader is the group the image was hidden
            // into.
            result = dao.queryBuilder().where(HideImageDao.Properties.beyondGroupIdProperty.eq(fileHeader)).list();
            List<HideImage> itemsNotExists = AudioListUtils.filterMissing(result);
            if (itemsNotExists.size() > 0) {
                // The returned list still holds the missing items; they are removed on another
                // thread, so only a later call, after that thread has run, no longer lists them.
                new RestoreThread(this, itemsNotExists).start();
            }
        }
        return result;
    }

    /**
     * Instantiate dao
     */
    public void initDao() {
        if(dao== null){
            HideImageUpgradeHelper helper = new HideImageUpgradeHelper(context,
                    HideStorageUtils.getDatabaseName(context, "hideimage"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new HideImageDaoMaster(db).newSession();
            dao = daoSession.getHideImageDao();

        }
    }

    /**
     * Hide picture
     */
    public boolean hideImage(PicRecord picRecord, int fileHeader) {
        boolean result = false;
        File oldFile = new File(picRecord.getPath());
        // Nothing is recorded when the source file is gone or no hide folder can be derived from
        // its path.
        if (!oldFile.exists()) return result;

        String parent = HideStorageUtils.getHideDir(picRecord.getPath());
        if (parent.isEmpty()) return result;

        // No separator is added between the folder string and the display name, and the hide
        // suffix follows the name.
        String newFilePath = parent + picRecord.getDisplayName() + HideStorageUtils.getHideSuffix();
        File destFile = new File(newFilePath);
        result = oldFile.renameTo(destFile);
        // If the move fails, the database and gallery are left unchanged.
        if(!result) return result;

        if(dao != null){
            // Keeps both paths: the old one is where restoreImage moves the file back, and the new
            // one is what deleteImage removes.
            HideImage hdf = new HideImage(null,fileHeader,picRecord.getTitle(),picRecord.getDisplayName(),picRecord.getMimeType(),
                    picRecord.getPath(),destFile.getPath(),picRecord.getSize(),new Date().getTime());
            long added = dao.insert(hdf);
            if(added >= 0){
                result = true;
            }else{
                result = false;
            }
        }else{
            result = false;
        }
        if(result){
            // Gallery rows are removed only after both the move and the insert succeed.
            deleteFromMediaStore(picRecord);
        }
        return result;
    }

    /**
     * Restore image
     */
    public boolean restoreImage(HideImage restoredImage) {
        if (restoredImage != null) {
            File hiddenFile = new File(restoredImage.getNewPath());
            File originalFile = new File(restoredImage.getOldPath());
            // The file is moved back first; only then is the row removed and the gallery entry
            // re-added, so a failed rename leaves the image hidden and listed.
            if(hiddenFile.renameTo(originalFile)){
                if(dao != null){
                    dao.delete(restoredImage);
                    insertIntoMediaStore(restoredImage);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * List pictures of device
     */
    public List<?> listDeviceImages(){
        boolean filterOut = PrivacyPrefs.isFilterEnabled();
        String filterDir = PrivacyPrefs.getFilterPath();
        // Folder filtering applies only when it is enabled and a filter path is set.
        if(filterDir == null){
            filterOut = false;
        }
        if(this.context!=null){
            Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,null,
                    null,null,null);
            if(cursor != null){
                List<PicRecord> picList = new ArrayList<PicRecord>();
                while(cursor.moveToNext()){
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE));
                    if(AudioBlacklist.isBlacklisted(fileName)){
                        continue;
                    }
                    if(filterOut){
                        // This is a substring test, so any path that contains the filter folder
                        // anywhere is dropped.
                        if(filePath.contains(filterDir)){
                            continue;
                        }
                    }
                    PicRecord record = new PicRecord(id,title,fileName,mimeType,filePath,size);
                    picList.add(record);
                }
                cursor.close();
                return picList;
            }

        }
        // Null, unlike the empty lists elsewhere, means there is no context or the query gave no
        // cursor.
        return null;
    }

    /**
     * An hidden image will be deleted
     * @param deletedHidden An hidden image will be deleted
     */
    public boolean deleteImage(HideImage deletedHidden) {
        // Without a hidden path, nothing is touched, not even the row.
        if (deletedHidden.getNewPath() == null || deletedHidden.getNewPath().isEmpty()) {
            return false;
        }
        File deletedFile = new File(deletedHidden.getNewPath());
        if(dao != null){
            // The row is removed before the file. It therefore goes even when the file delete
            // fails and false is returned, which is how RestoreThread clears rows of missing
            // files.
            dao.delete(deletedHidden);
        }
        if(deletedFile.delete()){
            // The row keeps its database id, not a MediaStore id, so a gallery row of the hidden
            // file is found by its path.
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{deletedHidden.getNewPath()});
            return true;
        }
        return false;
    }

    /**
     * Delete from system media store
     */
    private void deleteFromMediaStore(PicRecord picRecord){
        ContentResolver cr = context.getContentResolver();
        String whereForFile = MediaStore.Images.Media._ID + "=?";
        String whereForThumb = MediaStore.Images.Thumbnails.IMAGE_ID + "=?";
        // The gallery id taken when the image was listed removes both its media row and its
        // thumbnail rows.
        cr.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,whereForFile,new String[]{String.valueOf(picRecord.getId())});
        cr.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,whereForThumb,new String[]{String.valueOf(picRecord.getId())});
    }

    /**
     * System gallery reinsert metadata
     */
    private void insertIntoMediaStore(HideImage hideImage){
        ContentResolver cr = context.getContentResolver();
        File src = new File(hideImage.getOldPath());
        ContentValues values = new ContentValues();
        // The title is the display name without its extension; a name with no dot is kept whole.
        values.put(MediaStore.Images.Media.TITLE, hideImage.getDisplayName().replaceFirst("\\.[^.]*$", ""));
        values.put(MediaStore.Images.Media.DISPLAY_NAME, hideImage.getDisplayName());
        values.put(MediaStore.Images.Media.DATA, hideImage.getOldPath());
        // Read after the file is renamed back to the old path; the gallery counts in seconds.
        values.put(MediaStore.Images.Media.DATE_MODIFIED,src.lastModified() / 1000);
        values.put(MediaStore.Images.Media.SIZE,src.length());
        values.put(MediaStore.Images.Media.MIME_TYPE,hideImage.getMimeType());
        Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
        if(uri != null) {
            // Stores the new MediaStore id on the entity.
            hideImage.setId(ContentUris.parseId(uri));
        }
    }

    /**
     * Count how many images hidden
     */
    public int countHiddenImages(){
        // Counts every hidden row across all groups by loading them all.
        if(dao != null){
            return dao.loadAll().size();
        }else{
            return 0;
        }
    }
}
