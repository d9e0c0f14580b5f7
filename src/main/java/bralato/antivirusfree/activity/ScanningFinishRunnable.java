package bralato.antivirusfree.activity;

class ScanningFinishRunnable implements Runnable {
    final ScanningActivity owner;

    ScanningFinishRunnable(ScanningActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Skips a finish that arrives while the screen is already closing, for example after the
        // user confirmed the stop dialog.
        if (owner.finishCallback != null && !owner.isFinishing()) owner.finishCallback.onFinished();
    }
}
