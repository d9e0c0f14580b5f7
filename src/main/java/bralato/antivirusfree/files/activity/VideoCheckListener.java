package bralato.antivirusfree.files.activity;

import com.gc.materialdesign.views.CheckBox;
import com.gc.materialdesign.views.e;

class VideoCheckListener implements e {

    /**
     * Reads the picker's package-private adapter field.
     */
    final VideoPreViewActivity activity;

    VideoCheckListener(VideoPreViewActivity videoPreViewActivity) {
        activity = videoPreViewActivity;
    }

    @Override
    public void a(CheckBox check, boolean isChecked) {
        // Every video item follows the select-all checkbox state.
        activity.adapter.selectAll(isChecked);
    }
}
