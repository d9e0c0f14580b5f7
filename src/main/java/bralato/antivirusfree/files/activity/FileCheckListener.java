package bralato.antivirusfree.files.activity;

import com.gc.materialdesign.views.CheckBox;
import com.gc.materialdesign.views.e;

// 点击全选按钮的响应事件
class FileCheckListener implements e {

    /**
     * This reads the activity's package-private fileAdapter field directly.
     */
    final FilePreViewActivity activity;

    FileCheckListener(FilePreViewActivity filePreViewActivity) {
        this.activity = filePreViewActivity;
    }

    @Override
    public void a(CheckBox check, boolean isChecked) {
        // All entries in the current directory follow the checkbox state.
        activity.fileAdapter.selectAll(isChecked);
    }
}
