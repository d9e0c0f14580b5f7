/*
 * Sets the CPU bar from getCpuUsage scaled by 100 and truncated; for example, a returned 0.437
 * becomes progress 43.
 */
package bralato.antivirusfree.activity;

class CpuProgressUpdateRunnable implements Runnable {
    final CpuProgressTimerTask owner;

    CpuProgressUpdateRunnable(CpuProgressTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.pb_cpu.setProgress((int) (this.owner.activity.getCpuUsage() * 100.0F));
    }
}
