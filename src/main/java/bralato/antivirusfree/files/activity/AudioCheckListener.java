/*
 * Select-all handler for the audio picker: each check event passes the checkbox's new state
 * straight to the activity adapter's selectAll.
 */
package bralato.antivirusfree.files.activity;

import com.gc.materialdesign.views.CheckBox;

class AudioCheckListener implements CheckBox.OnCheckListener {

    final AudioPreViewActivity activity;

    AudioCheckListener(AudioPreViewActivity audioPreViewActivity) {
        activity = audioPreViewActivity;
    }

    @Override
    public void onCheck(CheckBox check, boolean isChecked) {
        activity.adapter.selectAll(isChecked);
    }
}
