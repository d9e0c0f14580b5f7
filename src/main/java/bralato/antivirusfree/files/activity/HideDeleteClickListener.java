/*
 * Confirm handler of the batch-delete dialog: it deletes the checked items, leaves edit mode, and
 * only then refreshes the screen.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

/**
 * 提示批量删除的dialog的确定按钮响应事件
 */
class HideDeleteClickListener implements View.OnClickListener {

    final BaseHideActivity activity;

    HideDeleteClickListener(BaseHideActivity baseHideActivity) {
        activity = baseHideActivity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteSelected();
        activity.setEditMode(false);
        activity.refresh();
    }
}
