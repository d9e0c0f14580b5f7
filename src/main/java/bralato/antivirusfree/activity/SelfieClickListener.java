package bralato.antivirusfree.activity;

import android.os.Build;
import android.view.View;

/**
 * Toggles the selfie option, asking for camera and storage permissions first on API 23 and later.
 */
class SelfieClickListener implements View.OnClickListener {
    final AppLockSettingsActivity activity;

    SelfieClickListener(AppLockSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.checkbox_selfie.isChecked()) {
            // Runtime permissions exist only from API 23; older versions grant them at install, so
            // the flag is saved directly.
            if (Build.VERSION.SDK_INT >= 23) {
                int cameraGranted = android.support.v4.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == 0 ? 1 : 0;
                int readGranted = android.support.v4.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == 0 ? 1 : 0;
                int writeGranted = android.support.v4.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? 1 : 0;
                // Any one missing permission triggers a request for all three; the flag is not
                // saved here and is left to the permission result handled with code 1122.
                if ((cameraGranted == 0) || ((readGranted == 0) || (writeGranted == 0))) {
                    this.activity.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1122);
                } else {
                    this.activity.prefs.edit().putBoolean("selfie", true).apply();
                }
            } else {
                this.activity.prefs.edit().putBoolean("selfie", true).apply();
            }
        } else {
            // Unchecking never needs permissions, so it clears the flag on every API level.
            this.activity.prefs.edit().putBoolean("selfie", false).apply();
        }
    }
}
