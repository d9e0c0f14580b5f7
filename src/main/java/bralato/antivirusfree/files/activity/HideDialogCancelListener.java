/*
 * Cancel handler for the batch-delete dialog. It only dismisses the dialog it holds, so nothing is
 * deleted and the activity's edit mode stays as it was.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

import com.gc.materialdesign.widgets.Dialog;

/**
 * 提示批量删除的dialog的取消按钮响应事件
 */
class HideDialogCancelListener implements View.OnClickListener {

    final BaseHideActivity activity;
    final Dialog dialog;

    HideDialogCancelListener(BaseHideActivity baseHideActivity, Dialog materialDialog) {
        activity = baseHideActivity;
        dialog = materialDialog;
    }

    @Override
    public void onClick(View v){
        dialog.dismiss();
    }
}
