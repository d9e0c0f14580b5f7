/*
 * Exit handler for the lock screen. It shows the home screen, then stops the SVLock service 500 ms
 * later through a StopServiceTask.
 */
package bralato.antivirusfree.recser;

import android.os.Handler;
import android.view.View;

import bralato.antivirusfree.util.AppUtils;

class LockExitClickListener implements View.OnClickListener {
    final SVLock lock;

    LockExitClickListener(SVLock lock) {
        this.lock = lock;
    }

    @Override
    public void onClick(View v) {
        lock.startActivity(AppUtils.getHomeIntent());
        // Stop service after a while.
        new Handler().postDelayed(new StopServiceTask(this), 500);
    }
}
