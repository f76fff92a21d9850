package com.priratro.lockandvault.service;

import com.priratro.lockandvault.data.AudioInfoRecord;

import java.util.List;

/**
 * Drops, off the calling thread, the hidden audio rows whose hidden files are gone.
 */
class HiddenAudioUpdater extends Thread {

    final AudioHideManager owner;
    final List<AudioInfoRecord> records;

    /**
     * The list is walked on the new thread, so the caller should not change it once the thread
     * starts.
     */
    HiddenAudioUpdater(AudioHideManager owner, List<AudioInfoRecord> records) {
        this.owner = owner;
        this.records = records;
    }

    @Override
    public void run() {
        // Records are deleted one by one, in list order, on this thread.
        for (AudioInfoRecord record : records) {
            owner.deleteHiddenAudio(record);
        }
    }
}
