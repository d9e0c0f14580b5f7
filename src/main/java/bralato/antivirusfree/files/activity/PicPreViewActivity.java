/*
 * Picker that lists every image record from the manager, wrapped as FileGroup items in a grid. It
 * hides each checked group into the current groupId when saveSelected runs. initLayout sets the
 * grid layout and computes the column width that loadItems later hands to the adapter.
 */
package bralato.antivirusfree.files.activity;

import android.widget.AdapterView;

import com.gc.materialdesign.views.CheckBox;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.adapter.PictureGridAdapter;
import bralato.antivirusfree.files.entity.FileGroup;
import bralato.antivirusfree.files.widget.BGridView;
import bralato.antivirusfree.recser.PicRecordDao;

/**
 * 图片选择Activity，用于把选中的图片添加到当前分组
 */
public class PicPreViewActivity extends BasePreViewActivity {

    private PicRecordDao recordDao;
    PictureGridAdapter adapter;

    private int columnWidth;
    private void configureGrid() {
        BGridView gridView = (BGridView) findViewById(R.id.hide_view_list);
        columnWidth = gridView.computeColumnWidth(getWindowManager(), 4, 4);
    }

    @Override
    void loadItems() {
        recordDao = new PicRecordDao(this);
        AdapterView gridView = (AdapterView) findViewById(R.id.hide_view_list);
        adapter = new PictureGridAdapter(this, this, null, columnWidth);
        gridView.setAdapter(adapter);
        adapter.setItems(FileGroup.fromList(recordDao.loadAll()));
    }

    @Override
    void initLayout() {
        setContentView(R.layout.activity_file_preview_group);
        // configureGrid must follow setContentView to find the grid, and loadItems then uses the
        // computed columnWidth.
        configureGrid();
    }

    @Override
    protected void initCheckAll() {
        super.initCheckAll();
        setHeaderTitle(R.string.pic_preview_title_add);

        CheckBox checkbox = (CheckBox) findViewById(R.id.item_file_checkbox_all);
        checkbox.setOncheckListener(new PicCheckListener(this));
    }

    @Override
    void saveSelected() {

        FileGroup group = null;
        List<FileGroup> items = (List<FileGroup>) (List) adapter.getCheckedItems();
        for(int i = 0, len = items.size(); i < len; i++) {
            group = items.get(i);
            // Each checked group is hidden into the current groupId.
            recordDao.hideImage(group, groupId);
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // onRefresh runs on the adapter created in loadItems, after the base class has finished
        // its own teardown.
        adapter.onRefresh();
    }
}
