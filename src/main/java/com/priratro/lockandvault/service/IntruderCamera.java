package com.priratro.lockandvault.service;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.priratro.lockandvault.data.IntruderRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the intruder photo with the front camera. The photo is saved in the app's files, and its
 * path reaches the intruder record through IntruderRecordService (its handler's message 1).
 */
public class IntruderCamera {

    /** The record that the next photo belongs to. */
    public IntruderRecord record;

    private final Context context;
    private final IntruderRecordService recordService;
    private final Camera camera;

    private IntruderCamera(Context context, Camera camera) {
        this.context = context;
        this.camera = camera;
        this.recordService = new IntruderRecordService(context);
    }

    /** Opens the front camera; null when the device has none or it cannot be opened. */
    public static IntruderCamera open(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first front-facing camera is used. If opening it fails, null is returned without
        // trying any other camera.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    Camera camera = Camera.open(id);
                    // The camera needs a preview target before it can preview or take a picture. A
                    // detached texture serves, so nothing is shown on screen.
                    camera.setPreviewTexture(new SurfaceTexture(0));
                    return new IntruderCamera(context, camera);
                } catch (IOException | RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public void takePicture() {
        camera.startPreview();
        // The current record is captured now. Changing record before the callback runs does not
        // move the photo to another record.
        camera.takePicture(null, null, new IntruderPictureCallback(this, record));
    }

    void savePhoto(IntruderRecord photoRecord, byte[] data) {
        File dir = new File(context.getFilesDir(), "intruders");
        dir.mkdirs();
        // The file is named after the current time in milliseconds, plus ".jpg".
        File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(photo);
            // Null data still writes an empty file, and that file's path is still recorded.
            out.write(data != null ? data : new byte[0]);
            out.close();
        } catch (IOException e) {
            // If the write fails, no message is sent, and the record gets no photo path.
            return;
        }
        // Both fields are set before the message, so the handler reads this photo's record and
        // path.
        recordService.currentRecord = photoRecord;
        recordService.name = photo.getPath();
        recordService.handler.sendEmptyMessage(1);
    }

    public void release() {
        // After release the camera cannot take pictures; open a new instance instead.
        camera.release();
    }
}
