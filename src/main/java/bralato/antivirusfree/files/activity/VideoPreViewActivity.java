/*
 * Picker that lists the manager's videos and adds each checked one to the current groupId when
 * saveSelected runs. loadItems builds the manager and adapter and fills the list once.
 * initCheckAll wires the select-all box to the adapter through VideoCheckListener.
 */
package bralato.antivirusfree.files.activity;

import android.widget.AdapterView;

import com.gc.materialdesign.views.CheckBox;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.adapter.HiddenImageAdapter;
import bralato.antivirusfree.files.entity.ZipEntity;
import bralato.antivirusfree.recser.HiddenVideoManager;

/**
 * 视频选择Activity，用于把选中的视频添加到当前分组
 */
public class VideoPreViewActivity extends BasePreViewActivity {

    private HiddenVideoManager recordDao;
    HiddenImageAdapter adapter;

    @Override
    void loadItems() {
        recordDao = new HiddenVideoManager(this);
        AdapterView listView = (AdapterView) findViewById(R.id.hide_view_list);
        adapter = new HiddenImageAdapter(this, this, null);
        listView.setAdapter(adapter);

        // Items come from queryVideos rather than a directory scan and are wrapped by
        // ZipEntity.fromList before they reach the adapter.
        adapter.setItems(ZipEntity.fromList(recordDao.queryVideos()));
    }

    @Override
    void initLayout() {
        setContentView(R.layout.activity_file_preview);
    }

    @Override
    protected void initCheckAll() {
        super.initCheckAll();
        setHeaderTitle(R.string.video_preview_title_add);

        CheckBox checkbox = (CheckBox) findViewById(R.id.item_file_checkbox_all);
        checkbox.setOncheckListener(new VideoCheckListener(this));
    }

    @Override
    void saveSelected() {

        ZipEntity file = null;
        List<ZipEntity> items = (List<ZipEntity>) (List) adapter.getCheckedItems();
        for(int i = 0, len = items.size(); i < len; i++) {
            file = items.get(i);
            // Each checked video is added to the current groupId.
            recordDao.hideVideo(file, groupId);
        }
    }
}
