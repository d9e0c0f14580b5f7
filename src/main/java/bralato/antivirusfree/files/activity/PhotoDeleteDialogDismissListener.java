package bralato.antivirusfree.files.activity;

import android.view.View;

import com.gc.materialdesign.b.a_2;

/**
 * pic_preview中提示删除的dialog的取消按钮响应事件
 */
class PhotoDeleteDialogDismissListener  implements View.OnClickListener {


    /**
     * The activity reference is kept but never used. Only the dialog is needed.
     */
    final PhotoPreViewActivity activity;
    final a_2 dialog;

    PhotoDeleteDialogDismissListener(PhotoPreViewActivity photoPreViewActivity, a_2 materialDialog) {
        activity = photoPreViewActivity;
        dialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        // Closing the dialog keeps the current image.
        dialog.dismiss();

    }
}
