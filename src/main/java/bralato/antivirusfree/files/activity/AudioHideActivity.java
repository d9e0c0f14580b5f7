package bralato.antivirusfree.files.activity;

import android.content.Intent;
import android.widget.AdapterView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.data.GroupAudioEntity;
import bralato.antivirusfree.data.HiddenAudio;
import bralato.antivirusfree.files.adapter.AudioFolderAdapter;
import bralato.antivirusfree.files.adapter.FileActionCallback;
import bralato.antivirusfree.files.entity.VideoEntity;
import bralato.antivirusfree.recser.GroupAudioManager;
import bralato.antivirusfree.recser.HiddenAudioManager;

/**
 * Hidden audio.
 */
public class AudioHideActivity extends BaseHideActivity implements FileActionCallback {
    protected HiddenAudioManager audioRecordDao;
    protected GroupAudioManager audioGroupDao;

    @Override
    protected void initViews() {
        super.initViews();
        setHeaderTitles(R.string.audio_preview_title, R.string.audio_preview_title_edit);
        addLabel.setText(R.string.file_hide_txt_add_audio);
        itemNameRes = R.string.audio_preview;
    }

    @Override
    protected void loadGroup(int groupId) {
        // Subfolders of groupId and the audio hidden directly in it. Both lists feed the adapter
        // and decide whether the empty state shows.
        List<GroupAudioEntity> list = audioGroupDao.loadGroups(groupId);
        List<HiddenAudio> items = audioRecordDao.loadHiddenAudio(groupId);
        hideAdapter.setData(list, items, groupId);
        showData(list, items);
    }

    @Override
    public void onItemClick(Object item) {
        GroupAudioEntity group = (GroupAudioEntity) item;
        // A null item loads group -1, the same id the picker falls back to when no folder extra is
        // passed.
        loadGroup(group != null ? group.getId().intValue() : -1);
    }

    @Override
    void initAdapter() {
        // Runs from onCreate after initViews, so both managers exist before onResume calls refresh
        // and loadGroup.
        AdapterView listView = (AdapterView) findViewById(R.id.hide_view_list);
        audioGroupDao = new GroupAudioManager(this);
        audioRecordDao = new HiddenAudioManager(this);
        hideAdapter = new AudioFolderAdapter(this, this);
        listView.setAdapter(hideAdapter);
    }

    @Override
    public void openPreview() {
        Intent intent = new Intent(this, AudioPreViewActivity.class);
        // The picker hides its selection into this folder, or into -1 if the extra is missing.
        intent.putExtra("beyondGroupId", hideAdapter.getCurrentGroupId());
        startActivity(intent);
    }

    @Override
    protected void recoverSelected() {
        // The cast is unchecked: each checked item must be a VideoEntity, or the loop throws
        // ClassCastException.
        for (VideoEntity entity : (List<VideoEntity>) (List) hideAdapter.getCheckedItems()) {
            audioRecordDao.recover(entity);
        }
    }

    @Override
    protected void deleteSelected() {
        for (VideoEntity entity : (List<VideoEntity>) (List) hideAdapter.getCheckedItems()) {
            audioRecordDao.deleteHiddenAudio(entity);
        }
    }
}
