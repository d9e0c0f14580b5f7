/*
 * Accept handler of the photo viewer's delete dialog; it calls deleteCurrent, which removes the
 * image on screen from the pager and then deletes its record.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

/**
 * pic_preview中提示删除的dialog的删除按钮响应事件
 */
class PhotoDeleteClickListener  implements View.OnClickListener {
    final PhotoPreViewActivity activity;

    PhotoDeleteClickListener(PhotoPreViewActivity photoPreViewActivity) {
        activity = photoPreViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteCurrent();
    }
}
