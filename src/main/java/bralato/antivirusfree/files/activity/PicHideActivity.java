/*
 * Shows hidden images of one group in a grid and lets the user open subgroups, add images through
 * the image picker, and recover or delete the checked entries. loadGroup fetches the subgroups and
 * hidden image records for a group id and hands both to the shared adapter and to showData. The
 * grid's column width is computed in initViews and passed to the adapter in initAdapter. Both
 * batch actions go through the picture record manager.
 */
package bralato.antivirusfree.files.activity;

import android.content.Intent;
import android.widget.AdapterView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.data.GroupImage;
import bralato.antivirusfree.data.HideImageRecord;
import bralato.antivirusfree.files.adapter.FileActionCallback;
import bralato.antivirusfree.files.adapter.HideFileListAdapter;
import bralato.antivirusfree.files.entity.HideImageExt;
import bralato.antivirusfree.files.widget.BGridView;
import bralato.antivirusfree.recser.GroupImageManager;
import bralato.antivirusfree.recser.PicRecordDao;

/**
 * 已隐藏的照片Activity
 */
public class PicHideActivity extends BaseHideActivity implements FileActionCallback {

    protected PicRecordDao picRecordDao;
    protected GroupImageManager picGroupDao;

    private int columnWidth;
    private void configureGrid() {
        BGridView gridView = (BGridView) findViewById(R.id.hide_view_list);
        // The width is stored for initAdapter, which passes it to the grid adapter; if initAdapter
        // ran before this, the adapter would receive 0.
        columnWidth = gridView.computeColumnWidth(getWindowManager(), 4, 4);
    }

    @Override
    protected void initViews() {
        // Unlike the file and video screens, this does not call super.initViews; it sets the grid
        // layout and binds views itself, and configureGrid needs that layout in place.
        setContentView(R.layout.activity_file_hide_group);
        bindViews();
        setHeaderTitles(R.string.pic_preview_title, R.string.pic_preview_title_edit);
        configureGrid();

        addLabel.setText(R.string.file_hide_txt_add_pic);
        itemNameRes = R.string.pic_preview;
    }

    @Override
    protected void loadGroup(int groupId) {
        List<GroupImage> list = picGroupDao.loadGroups(groupId);
        List<HideImageRecord> files = picRecordDao.loadHiddenImages(groupId);

        hideAdapter.setData(list, files, groupId);
        showData(list, files);
    }

    @Override
    public void onItemClick(Object item) {
        GroupImage picGroup = (GroupImage)item;
        // A null item maps to group -1; an entry with id 4 reloads group 4.
        int gid = picGroup != null ? picGroup.getId().intValue() : -1;
        loadGroup(gid);
    }

    @Override
    void initAdapter() {
        AdapterView gridView = (AdapterView) findViewById(R.id.hide_view_list);
        picGroupDao = new GroupImageManager(this);
        picRecordDao = new PicRecordDao(this);
        hideAdapter = new HideFileListAdapter(this, this, columnWidth);
        gridView.setAdapter(hideAdapter);
    }

    @Override
    public void openPreview() {
        Intent intent = new Intent(this, PicPreViewActivity.class);
        // The picker receives the current group id under "beyondGroupId" and adds the chosen images
        // to it.
        intent.putExtra("beyondGroupId", hideAdapter.getCurrentGroupId());
        startActivity(intent);
    }

    /**
     * 恢复选中的文件
     */
    @Override
    protected void recoverSelected() {
        // The unchecked cast means a checked item that is not a HideImageExt throws
        // ClassCastException when the loop reaches it.
        List<HideImageExt> files = (List<HideImageExt>) (List) hideAdapter.getCheckedItems();
        for (HideImageExt entity : files) {
            picRecordDao.recover(entity);
        }
    }

    /**
     * 删除选中的文件
     */
    @Override
    protected void deleteSelected() {
        List<HideImageExt> files = (List<HideImageExt>) (List) hideAdapter.getCheckedItems();
        for (HideImageExt entity : files) {
            picRecordDao.delete(entity);
        }
    }
}
