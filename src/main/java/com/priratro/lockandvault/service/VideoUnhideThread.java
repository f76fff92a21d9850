package com.priratro.lockandvault.service;

import com.priratro.lockandvault.data.HideVideo;

import java.util.List;

/**
 * Deletes each given record in turn off the main thread; items must be HideVideo or the cast
 * throws.
 */
class VideoUnhideThread extends Thread {

    final List videos;
    final VideoHideManager owner;

    VideoUnhideThread(VideoHideManager owner, List list) {
        this.owner = owner;
        this.videos = list;
    }

    @Override
    public void run() {

        for (Object video : this.videos)
            owner.deleteHiddenVideo((HideVideo) video);
    }
}
