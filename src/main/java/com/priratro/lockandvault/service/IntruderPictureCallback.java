package com.priratro.lockandvault.service;

import android.hardware.Camera;

import com.priratro.lockandvault.data.IntruderRecord;

/**
 * Saves the photo that the camera took for the record that was current when it was asked for.
 */
class IntruderPictureCallback implements Camera.PictureCallback {
    final IntruderCamera intruderCamera;
    final IntruderRecord record;

    IntruderPictureCallback(IntruderCamera intruderCamera, IntruderRecord record) {
        this.intruderCamera = intruderCamera;
        this.record = record;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Saves the photo for the record captured when the picture was requested.
        intruderCamera.savePhoto(record, data);
    }
}
