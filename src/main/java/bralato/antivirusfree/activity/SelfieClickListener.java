/*
 * Saves the "selfie" preference when its checkbox is tapped. Unchecking always stores false.
 * Checking stores true at once before API 23; on API 23 and later it stores true only when camera,
 * read-storage and write-storage are all already granted, and otherwise it asks for them.
 */
package bralato.antivirusfree.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

class SelfieClickListener implements View.OnClickListener {
    final AppLockSettingsActivity activity;

    SelfieClickListener(AppLockSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.checkbox_selfie.isChecked()) {
            // Runtime permissions exist only from API 23; before that, the manifest grants them at
            // install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean cameraGranted = ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                boolean readGranted = ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                boolean writeGranted = ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (!cameraGranted || !readGranted || !writeGranted) {
                    // All three are requested together with code 1122, and nothing is saved here.
                    // The result arrives in the activity under that request code.
                    this.activity.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1122);
                } else {
                    this.activity.prefs.edit().putBoolean("selfie", true).apply();
                }
            } else {
                this.activity.prefs.edit().putBoolean("selfie", true).apply();
            }
        } else {
            // Unchecking needs no permission, so false is written at once.
            this.activity.prefs.edit().putBoolean("selfie", false).apply();
        }
    }
}
