/*
 * Cancel handler of the photo viewer's delete dialog. It only dismisses the dialog it was given
 * and leaves the current image and its record untouched.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

import com.gc.materialdesign.widgets.Dialog;

/**
 * pic_preview中提示删除的dialog的取消按钮响应事件
 */
class PhotoDeleteDialogDismissListener  implements View.OnClickListener {


    final PhotoPreViewActivity activity;
    final Dialog dialog;

    PhotoDeleteDialogDismissListener(PhotoPreViewActivity photoPreViewActivity, Dialog materialDialog) {
        activity = photoPreViewActivity;
        dialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
