package bralato.antivirusfree.files.activity;

import com.gc.materialdesign.views.CheckBox;
import com.gc.materialdesign.views.e;

// 点击全选按钮的响应事件
class PicCheckListener implements e {

    /**
     * Reads the picker's package-private adapter field.
     */
    final PicPreViewActivity activity;

    PicCheckListener(PicPreViewActivity picPreViewActivity) {
        activity = picPreViewActivity;
    }

    @Override
    public void a(CheckBox check, boolean isChecked) {
        // Every picture group follows the select-all checkbox state.
        activity.adapter.selectAll(isChecked);
    }
}
