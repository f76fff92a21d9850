/*
 * Lists the audio files returned by AudioHideManager.queryAudioFiles with checkboxes, and hides
 * the selected ones into the group id passed in by the caller. BasePreViewActivity calls
 * initService after the layout is set, so the list view can be found here.
 */
package com.priratro.lockandvault.vault;

import android.widget.AdapterView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.AudioListAdapter;
import com.priratro.lockandvault.entity.AudioItem;
import com.priratro.lockandvault.model.AudioEntry;
import com.priratro.lockandvault.service.AudioHideManager;
import com.gc.materialdesign.views.CheckBox;

import java.util.List;

public class AudioPreViewActivity extends BasePreViewActivity {
    AudioListAdapter adapter;
    private AudioHideManager audioService;

    @Override
    void initService() {
        audioService = new AudioHideManager(this);
        AdapterView hide_view_list = (AdapterView) findViewById(R.id.hide_view_list);
        adapter = new AudioListAdapter(this, this, null);
        hide_view_list.setAdapter(adapter);
        // queryAudioFiles returns an untyped list, which is cast here without checks.
        List<AudioEntry> audioEntries = (List<AudioEntry>) audioService.queryAudioFiles();
        adapter.setItems(AudioItem.fromEntries(audioEntries));
    }

    @Override
    void setContentLayout() {
        setContentView(R.layout.activity_file_preview);
    }

    @Override
    protected void initViews() {
        super.initViews();

        setTitleRes(R.string.audio_preview_title_add);

        final CheckBox checkbox = (CheckBox) findViewById(R.id.item_file_checkbox_all);
        checkbox.setOncheckListener(new AudioCheckListener(this));

    }

    @Override
    void hideSelected() {
        List<AudioItem> items = (List<AudioItem>) (List) this.adapter.getSelectedItems();
        for (AudioItem item : items) {
            // beyondGroupId came from getIntExtra in the base class, so narrowing it back to int
            // loses nothing. With no extra it is -1.
            audioService.hideAudio(item, (int) beyondGroupId);
        }

    }

}
