/*
 * Shows the audio groups and the hidden audio files of one group, and restores or deletes the
 * items selected in the list. initAdapter creates both services and a FileHideAdapter bound to the
 * list view, so it has to run before loadGroup. loadGroup reads the groups and hidden audios for a
 * group id, hands them to the adapter and refreshes the view. Tapping a group reloads the list
 * with that group's id, and the add action opens AudioPreViewActivity for the adapter's current
 * position.
 */
package com.priratro.lockandvault.vault;

import android.content.Intent;
import android.widget.AdapterView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.adapter.FileHideAdapter;
import com.priratro.lockandvault.adapter.SelectionCallback;
import com.priratro.lockandvault.data.AudioDataRecord;
import com.priratro.lockandvault.data.AudioInfoRecord;
import com.priratro.lockandvault.entity.AudioEntity;
import com.priratro.lockandvault.service.AudioDataService;
import com.priratro.lockandvault.service.AudioHideManager;

import java.util.List;

public class AudioHideActivity extends BaseHideActivity implements SelectionCallback {
    protected AudioHideManager audioService;
    protected AudioDataService audioDataService;

    @Override
    protected void setupViews() {
        super.setupViews();
        setTitles(R.string.audio_preview_title, R.string.audio_preview_title_edit);
        this.addText.setText(R.string.file_hide_txt_add_audio);
        typeNameRes = R.string.audio_preview;
    }

    @Override
    protected void loadGroup(int groupId) {
        List<AudioDataRecord> dataList = audioDataService.getGroups(groupId);
        List<AudioInfoRecord> hideList = audioService.getHiddenAudios(groupId);
        this.adapter.setData(dataList, hideList, groupId);
        refreshView(dataList, hideList);
    }

    @Override
    public void onItemAction(Object data) {
        AudioDataRecord audioData = (AudioDataRecord) data;
        // A null record maps to -1, which loadGroup passes to both services as the group id.
        final int dataId = (audioData != null) ? audioData.getId() : -1;
        loadGroup(dataId);
    }

    @Override
    void initAdapter() {
        AdapterView hide_view_list = (AdapterView) findViewById(R.id.hide_view_list);
        audioService = new AudioHideManager(this);
        audioDataService = new AudioDataService(this);
        this.adapter = new FileHideAdapter(this, this);
        hide_view_list.setAdapter(this.adapter);
    }

    @Override
    public void openPreview() {
        Intent intent = new Intent(this, AudioPreViewActivity.class);
        // The preview reads this key as an int and uses it as the group that its selected files
        // are hidden into.
        intent.putExtra("beyondGroupId", this.adapter.getPosition());
        startActivity(intent);
    }

    @Override
    protected void deleteSelected() {
        // The double cast skips generic checks, so a selected item that is not an AudioEntity
        // throws ClassCastException inside the loop.
        List<AudioEntity> items = (List<AudioEntity>) (List) this.adapter.getSelectedItems();
        for (AudioEntity item : items) {
            audioService.deleteHiddenAudio(item);
        }
    }

    @Override
    protected void recoverSelected() {
        List<AudioEntity> items = (List<AudioEntity>) (List) this.adapter.getSelectedItems();
        for (AudioEntity item : items) {
            audioService.restoreAudio(item);
        }
    }

}
