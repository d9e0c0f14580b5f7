/*
 * Select-all handler for the video picker: each check event passes the checkbox's new state
 * straight to the adapter's selectAll.
 */
package bralato.antivirusfree.files.activity;

import com.gc.materialdesign.views.CheckBox;

class VideoCheckListener implements CheckBox.OnCheckListener {

    final VideoPreViewActivity activity;

    VideoCheckListener(VideoPreViewActivity videoPreViewActivity) {
        activity = videoPreViewActivity;
    }

    @Override
    public void onCheck(CheckBox check, boolean isChecked) {
        activity.adapter.selectAll(isChecked);
    }
}
