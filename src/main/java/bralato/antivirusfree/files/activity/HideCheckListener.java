/*
 * Select-all handler for the hidden-item screens. On each check event it reads the state of the
 * activity's item_file_checkbox view, not the event's isChecked value, and passes that state to
 * setAllChecked.
 */
package bralato.antivirusfree.files.activity;

import com.gc.materialdesign.views.CheckBox;

import bralato.antivirusfree.R;

/**
 * “全部选择”按钮的点击响应事件
 */
class HideCheckListener implements CheckBox.OnCheckListener {

    final BaseHideActivity activity;

    HideCheckListener(BaseHideActivity baseHideActivity) {
        activity = baseHideActivity;
    }

    @Override
    public void onCheck(CheckBox check, boolean isChecked) {
        CheckBox checkAll = (CheckBox) activity.findViewById(R.id.item_file_checkbox);
        activity.setAllChecked(checkAll.isCheck());
    }
}
