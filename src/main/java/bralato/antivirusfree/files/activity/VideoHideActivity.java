/*
 * Shows hidden videos for one group at a time and lets the user open subgroups, add videos through
 * the video picker, and restore or delete the checked entries. loadGroup reads the group records
 * and the videos of one group id from two managers and passes both to the shared adapter and to
 * showData. initAdapter creates both managers and the adapter, so it must run before loadGroup or
 * either batch action.
 */
package bralato.antivirusfree.files.activity;

import android.content.Intent;
import android.widget.AdapterView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.data.AudioRecord;
import bralato.antivirusfree.data.HideDataItem;
import bralato.antivirusfree.files.adapter.FileActionCallback;
import bralato.antivirusfree.files.adapter.HiddenFileAdapter;
import bralato.antivirusfree.files.entity.MediaEntity;
import bralato.antivirusfree.recser.GroupVideoManager;
import bralato.antivirusfree.recser.HiddenVideoManager;

/**
 * 已隐藏的视频Activity
 */
public class VideoHideActivity extends BaseHideActivity implements FileActionCallback {

    protected HiddenVideoManager videoRecordDao;
    protected GroupVideoManager videoGroupDao;

    @Override
    protected void initViews() {
        super.initViews();
        setHeaderTitles(R.string.video_preview_title, R.string.video_preview_title_edit);
        addLabel.setText(R.string.file_hide_txt_add_video);
        itemNameRes = R.string.video_preview;
    }

    @Override
    protected void loadGroup(int groupId) {
        List<AudioRecord> list = videoGroupDao.loadGroups(groupId);
        List<HideDataItem> items = videoRecordDao.loadVideosByType(groupId);

        hideAdapter.setData(list, items, groupId);

        showData(list, items);
    }

    @Override
    public void onItemClick(Object item) {
        AudioRecord videoGroup = (AudioRecord)item;
        // A null item maps to group -1; an entry with id 3 reloads group 3.
        int gid = videoGroup != null ? videoGroup.getId().intValue() : -1;
        loadGroup(gid);
    }

    @Override
    void initAdapter() {
        AdapterView listView = (AdapterView) findViewById(R.id.hide_view_list);
        videoGroupDao = new GroupVideoManager(this);
        videoRecordDao = new HiddenVideoManager(this);
        hideAdapter = new HiddenFileAdapter(this, this);
        listView.setAdapter(hideAdapter);

    }

    @Override
    public void openPreview() {
        Intent intent = new Intent(this, VideoPreViewActivity.class);
        // The group id is passed under "beyondGroupId", the key the picker reads.
        intent.putExtra("beyondGroupId", hideAdapter.getCurrentGroupId());
        startActivity(intent);
    }

    /**
     * 恢复选中的文件
     */
    @Override
    protected void recoverSelected() {
        // Each checked entry is restored through renameVideo; an item that is not a MediaEntity
        // fails the unchecked cast with ClassCastException.
        List<MediaEntity> files = (List<MediaEntity>) (List) hideAdapter.getCheckedItems();
        for (MediaEntity entity : files) {
            videoRecordDao.renameVideo(entity);
        }
    }

    /**
     * 删除选中的文件
     */
    @Override
    protected void deleteSelected() {
        List<MediaEntity> files = (List<MediaEntity>) (List) hideAdapter.getCheckedItems();
        for (MediaEntity entity : files) {
            // Each checked entry is removed through deleteVideo; nothing else is cleaned up here.
            videoRecordDao.deleteVideo(entity);
        }
    }

}
