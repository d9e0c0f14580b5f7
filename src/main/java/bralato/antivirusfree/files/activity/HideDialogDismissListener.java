/*
 * Cancel handler for the batch-recover dialog. It only dismisses the dialog it holds, so nothing
 * is restored and the activity's edit mode stays as it was.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

import com.gc.materialdesign.widgets.Dialog;

/**
 * 提示批量恢复的dialog的取消按钮响应事件
 */
class HideDialogDismissListener implements View.OnClickListener {

    final BaseHideActivity activity;
    final Dialog dialog;

    HideDialogDismissListener(BaseHideActivity baseHideActivity, Dialog materialDialog) {
        activity = baseHideActivity;
        dialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
