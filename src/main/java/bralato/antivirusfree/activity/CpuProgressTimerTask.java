/*
 * Timer tick that runs on the Timer thread and only posts an update to the activity's handler, so
 * the ProgressBar is changed on the handler's thread.
 */
package bralato.antivirusfree.activity;

import java.util.TimerTask;

class CpuProgressTimerTask extends TimerTask {
    final PhoneInfoActivity activity;

    CpuProgressTimerTask(PhoneInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handler.post(new CpuProgressUpdateRunnable(this));
    }
}
