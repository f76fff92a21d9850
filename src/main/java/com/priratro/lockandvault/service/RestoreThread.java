/*
 * Background thread that calls the image manager's deleteImage for each hidden image it was given,
 * removing each row and trying to delete its file in turn.
 */
package com.priratro.lockandvault.service;

import com.priratro.lockandvault.data.HideImage;

import java.util.List;

class RestoreThread extends Thread{
    final HiddenImageManager owner;
    final List images;
    RestoreThread(HiddenImageManager imageManager, List toRestore) {
        this.owner = imageManager;
        this.images = toRestore;
    }
    @Override
    public void run() {
        for (HideImage img : (List<HideImage>) images) {
            owner.deleteImage(img);
        }
    }
}
