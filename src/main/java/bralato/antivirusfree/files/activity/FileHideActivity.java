/*
 * Shows hidden files for one group at a time and lets the user open subgroups, add files through
 * the file picker, and restore or delete the checked entries. loadGroup reads the subgroups from
 * the group manager and the hidden files from the file manager, then hands both to the shared
 * adapter and to showData. onItemClick reloads the screen for the tapped group. initAdapter
 * creates both managers and the adapter, so it must run before loadGroup or either batch action.
 */
package bralato.antivirusfree.files.activity;

import android.content.Intent;
import android.widget.AdapterView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.data.ApkFile;
import bralato.antivirusfree.data.FileGroupEntry;
import bralato.antivirusfree.files.adapter.FileActionCallback;
import bralato.antivirusfree.files.adapter.FileHideAdapter;
import bralato.antivirusfree.files.entity.ApkEntity;
import bralato.antivirusfree.recser.GroupFileManager;
import bralato.antivirusfree.recser.HiddenFileManager;

/**
 * 已隐藏的文件Activity
 */
public class FileHideActivity extends BaseHideActivity implements FileActionCallback {

    protected HiddenFileManager fileRecordDao;
    protected GroupFileManager fileGroupDao;

    @Override
    protected void initViews() {
        super.initViews();
        setHeaderTitles(R.string.file_preview_title, R.string.file_preview_title_edit);
        addLabel.setText(R.string.file_hide_txt_add_file);
        itemNameRes = R.string.file_preview;

    }

    @Override
    protected void loadGroup(int groupId) {
        List<FileGroupEntry> list = fileGroupDao.loadGroups(groupId);
        List<ApkFile> files = fileRecordDao.loadHiddenFiles(groupId);
        // The adapter stores the group id with the data; openPreview later reads it back through
        // getCurrentGroupId.
        hideAdapter.setData(list, files, groupId);
        showData(list, files);
    }

    @Override
    public void onItemClick(Object item) {
        FileGroupEntry fileGroup = (FileGroupEntry)item;
        // A null item maps to group -1; an entry whose boxed id is 7 reloads group 7.
        int gid = fileGroup != null ? fileGroup.getId().intValue() : -1;
        loadGroup(gid);
    }

    @Override
    void initAdapter() {
        AdapterView listView = (AdapterView) findViewById(R.id.hide_view_list);
        fileGroupDao = new GroupFileManager(this);
        fileRecordDao = new HiddenFileManager(this);
        hideAdapter = new FileHideAdapter(this, this);
        listView.setAdapter(hideAdapter);
    }

    @Override
    public void openPreview() {
        Intent intent = new Intent(this, FilePreViewActivity.class);
        // The picker reads the target group from the "beyondGroupId" extra. The value is the
        // adapter's current group id, not a group object.
        intent.putExtra("beyondGroupId", hideAdapter.getCurrentGroupId());
        startActivity(intent);
    }

    /**
     * 恢复选中的文件
     */
    @Override
    protected void recoverSelected() {
        // The double cast is unchecked, so a checked item that is not an ApkEntity throws
        // ClassCastException only when the loop reaches it.
        List<ApkEntity> files = (List<ApkEntity>) (List) hideAdapter.getCheckedItems();
        for (ApkEntity entity : files) {
            // Recover calls renameFile and then deleteFile by path; deleteSelected makes the same
            // two calls in the opposite order.
            fileRecordDao.renameFile(entity);
            fileRecordDao.deleteFile(entity.getFilePath());
        }
    }

    /**
     * 删除选中的文件
     */
    @Override
    protected void deleteSelected() {
        List<ApkEntity> files = (List<ApkEntity>) (List) hideAdapter.getCheckedItems();
        for (ApkEntity entity : files) {
            // The hidden file goes first, so renameFile only drops the row.
            fileRecordDao.deleteFile(entity.getFilePath());
            fileRecordDao.renameFile(entity);
        }
    }
}
