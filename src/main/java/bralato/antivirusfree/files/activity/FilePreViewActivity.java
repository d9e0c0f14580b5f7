/*
 * Lets the user browse external storage folder by folder and hide the checked files into the
 * current group. loadItems builds the manager and adapter and opens the storage root. Each later
 * folder change goes through openPath, and then loadDirectory, which records currentDir and fills
 * the adapter from the manager's scan. The back key and navigateUp climb one parent at a time
 * until they reach rootPath, and at rootPath they finish the screen.
 */
package bralato.antivirusfree.files.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.AdapterView;

import com.gc.materialdesign.views.CheckBox;

import java.io.File;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.adapter.FilePreviewAdapter;
import bralato.antivirusfree.files.adapter.FilePreviewView;
import bralato.antivirusfree.files.entity.SortableFileEntry;
import bralato.antivirusfree.recser.HiddenFileManager;
import bralato.antivirusfree.scanner.ScanEntry;
import bralato.antivirusfree.util.StorageUtils;

/**
 * 文件选择Activity，用于把选中的文件添加到当前分组
 */
public class FilePreViewActivity extends BasePreViewActivity implements FilePreviewView {

    FilePreviewAdapter fileAdapter;
    private HiddenFileManager recordDao;
    /**
     * Read once, when the class loads; navigateUp compares currentDir against it as a plain string
     * to tell when the top has been reached.
     */
    private static String rootPath = StorageUtils.getExternalStoragePath();

    private File currentDir;

    @Override
    void loadItems() {
        // The manager is created before loadRootDirectory because loadDirectory uses both it and
        // fileAdapter.
        recordDao = new HiddenFileManager(this);

        AdapterView listView = (AdapterView) findViewById(R.id.hide_view_list);
        fileAdapter = new FilePreviewAdapter(this, this, null);
        listView.setAdapter(fileAdapter);
        loadRootDirectory();
    }

    /**
     * An empty or unreadable directory shows an empty list.
     */
    public void loadDirectory(File dir) {
        currentDir = dir;
        List<ScanEntry> entryList = recordDao.scanDirectory(dir.getPath());
        fileAdapter.setItems(SortableFileEntry.fromList(entryList));
    }

    public void openPath(String path) {
        Log.i("FilePreViewActivity", "url: " + path);
        loadDirectory(new File(path));
    }

    @Override
    public void onFileSelected(ScanEntry item) {
        // A null entry means go back to the storage root; otherwise the entry's description is
        // taken as the path to open.
        if (item != null) {
            openPath(item.getDescription());
        } else {
            openPath(rootPath);
        }
    }

    @Override
    void initLayout() {
        setContentView(R.layout.activity_file_preview);

    }

    @Override
    protected void initCheckAll() {
        super.initCheckAll();
        setHeaderTitle(R.string.file_preview_title_add);

        CheckBox checkbox = (CheckBox) findViewById(R.id.item_file_checkbox_all);
        checkbox.setOncheckListener(new FileCheckListener(this));
    }

    @Override
    void saveSelected() {

        SortableFileEntry file = null;
        List<SortableFileEntry> files = (List<SortableFileEntry>) (List) fileAdapter.getCheckedItems();
        for(int i = 0, len = files.size(); i < len; i++) {
            file = files.get(i);
            // groupId comes from the base class.
            recordDao.hideFile(file, groupId);
        }
    }

    @Override
    protected boolean navigateUp(){
        boolean madeUpperNavigation = false;
        //如果当前目录不是SD卡目录，则把目录切换到上一级
        if(currentDir != null && !currentDir.getPath().equals(rootPath)){
            openPath(currentDir.getParent());
            madeUpperNavigation = true;
        }else{
            finish();
        }

        return madeUpperNavigation;
    }

    public void loadRootDirectory(){
        openPath(rootPath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when navigateUp moved up a level; at the root navigateUp has
        // already called finish, and the key still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && navigateUp()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
