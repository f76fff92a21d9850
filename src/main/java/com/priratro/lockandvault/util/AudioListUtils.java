/*
 * Returns, for each kind of hidden row (images, videos, audio), the rows whose hidden file path is
 * null or no longer exists on storage. All three share one existence check and return new lists in
 * input order, leaving the given lists unchanged; an empty input gives an empty result.
 */
package com.priratro.lockandvault.util;

import com.priratro.lockandvault.data.AudioInfoRecord;
import com.priratro.lockandvault.data.HideImage;
import com.priratro.lockandvault.data.HideVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the hidden rows whose hidden file is gone from storage, so that the vaults can drop them.
 */
public class AudioListUtils {

    public static List<HideImage> filterMissing(List<HideImage> images) {
        List<HideImage> missing = new ArrayList<>();
        for (HideImage image : images) {
            if (isMissing(image.getNewPath())) {
                missing.add(image);
            }
        }
        return missing;
    }

    public static List<HideVideo> findInvalid(List<HideVideo> videos) {
        List<HideVideo> missing = new ArrayList<>();
        for (HideVideo video : videos) {
            if (isMissing(video.getNewPath())) {
                missing.add(video);
            }
        }
        return missing;
    }

    public static List<AudioInfoRecord> filterNotInMediaStore(List<AudioInfoRecord> audios) {
        List<AudioInfoRecord> missing = new ArrayList<>();
        for (AudioInfoRecord audio : audios) {
            if (isMissing(audio.getHiddenPath())) {
                missing.add(audio);
            }
        }
        return missing;
    }

    /**
     * A null path counts as missing, so a row that never got a hidden path is also returned for
     * removal.
     */
    private static boolean isMissing(String path) {
        return path == null || !new File(path).exists();
    }
}
