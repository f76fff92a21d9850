package com.priratro.lockandvault.service;

import android.content.Context;

import com.priratro.lockandvault.data.AudioDataRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders of the audio vault. No screen makes one, so every level lists none.
 */
public class AudioDataService {

    public AudioDataService(Context context) {
    }

    /**
     * Returns a new empty list for every groupId, so callers may add to it.
     */
    public List<AudioDataRecord> getGroups(int groupId) {
        return new ArrayList<>();
    }
}
