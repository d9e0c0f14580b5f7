/*
 * Runnable that finishes the preview activity passed to its constructor each time it runs.
 */
package bralato.antivirusfree.files.activity;

class FinishRunnable implements Runnable {

    final BasePreViewActivity activity;

    FinishRunnable(BasePreViewActivity basePreViewActivity) {
        activity = basePreViewActivity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
