/*
 * Lists four rows in fixed order (pictures, videos, audio, files), with TITLES, SCREENS and the
 * cases of countHidden indexed by the same position. getView reuses the row, shows the title and a
 * count of hidden items, and attaches a SafeBoxClickListener that opens that row's screen. Counts
 * come from a new manager object on each getView call, so every bind counts again.
 */
package com.priratro.lockandvault.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.service.AudioHideManager;
import com.priratro.lockandvault.service.FileHideService;
import com.priratro.lockandvault.service.HiddenImageManager;
import com.priratro.lockandvault.service.VideoHideManager;
import com.priratro.lockandvault.vault.AudioHideActivity;
import com.priratro.lockandvault.vault.FileHideActivity;
import com.priratro.lockandvault.vault.PicHideActivity;
import com.priratro.lockandvault.vault.VideoHideActivity;

/**
 * The safe box page: one row per vault with the number of items hidden in it; a tap opens the
 * vault.
 */
public class SafeBoxAdapter extends BaseAdapter {

    /**
     * The order here must match SCREENS and the cases in countHidden.
     */
    private static final int[] TITLES = {R.string.pic_preview_title, R.string.video_preview_title,
            R.string.audio_preview_title, R.string.file_preview_title};
    private static final Class<?>[] SCREENS = {PicHideActivity.class, VideoHideActivity.class,
            AudioHideActivity.class, FileHideActivity.class};

    private final Activity activity;

    public SafeBoxAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Position 3, and any other index not listed, counts hidden files.
     */
    private int countHidden(int position) {
        switch (position) {
            case 0:
                return new HiddenImageManager(activity).countHiddenImages();
            case 1:
                return new VideoHideManager(activity).countHiddenVideos();
            case 2:
                return new AudioHideManager(activity).countHiddenAudios();
            default:
                return new FileHideService(activity).countHiddenFiles();
        }
    }

    @Override
    public int getCount() {
        // Four rows, one per entry of TITLES.
        return TITLES.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the screen class that row opens.
        return SCREENS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no view to reuse.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_safebox, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(TITLES[position]);
        ((TextView) convertView.findViewById(R.id.tv_detail)).setText(
                activity.getString(R.string.safebox_count, countHidden(position)));
        // A new listener on each bind, so a reused row opens its current screen.
        convertView.setOnClickListener(new SafeBoxClickListener(activity, SCREENS[position]));
        return convertView;
    }
}
