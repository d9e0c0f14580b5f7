/*
 * Writes each change of the vibrate switch straight to the "vibrate" preference of
 * AppLockSettingsActivity, with no further check.
 */
package bralato.antivirusfree.activity;

import android.widget.CompoundButton;

class VibrateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AppLockSettingsActivity activity;

    VibrateCheckListener(AppLockSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.activity.prefs.edit().putBoolean("vibrate", checked).apply();
    }
}
