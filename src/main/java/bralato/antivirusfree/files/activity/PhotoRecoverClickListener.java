/*
 * Accept handler of the photo viewer's recover dialog; it calls recoverCurrent, which removes the
 * image on screen from the pager and then recovers its record.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

/**
 * pic_preview中提示恢复的dialog的恢复按钮响应事件
 */
class PhotoRecoverClickListener  implements View.OnClickListener {
    final PhotoPreViewActivity activity;

    PhotoRecoverClickListener(PhotoPreViewActivity photoPreViewActivity) {
        activity = photoPreViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.recoverCurrent();
    }
}
