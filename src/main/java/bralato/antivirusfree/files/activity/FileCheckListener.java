/*
 * Select-all handler for the file picker: each check event passes the checkbox's new state
 * straight to the fileAdapter's selectAll.
 */
package bralato.antivirusfree.files.activity;

import com.gc.materialdesign.views.CheckBox;

// 点击全选按钮的响应事件
class FileCheckListener implements CheckBox.OnCheckListener {

    final FilePreViewActivity activity;

    FileCheckListener(FilePreViewActivity filePreViewActivity) {
        this.activity = filePreViewActivity;
    }

    @Override
    public void onCheck(CheckBox check, boolean isChecked) {
        activity.fileAdapter.selectAll(isChecked);
    }
}
