/*
 * ScanTask posts this 200 ms after each progress update to blank the status text and the icon
 * background.
 */
package bralato.antivirusfree.activity;

import android.os.Build;

class ClearTextRunnable implements Runnable {
    final ScanTask owner;

    ClearTextRunnable(ScanTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.statusText.setText("");
        // setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.owner.activity.iconView.setBackground(null);
        } else {
            this.owner.activity.iconView.setBackgroundDrawable(null);
        }
    }
}
