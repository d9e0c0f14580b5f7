/*
 * Select-all handler for the image picker: each check event passes the checkbox's new state
 * straight to the adapter's selectAll.
 */
package bralato.antivirusfree.files.activity;

import com.gc.materialdesign.views.CheckBox;

// 点击全选按钮的响应事件
class PicCheckListener implements CheckBox.OnCheckListener {

    final PicPreViewActivity activity;

    PicCheckListener(PicPreViewActivity picPreViewActivity) {
        activity = picPreViewActivity;
    }

    @Override
    public void onCheck(CheckBox check, boolean isChecked) {
        activity.adapter.selectAll(isChecked);
    }
}
