/*
 * Runnable that sets the owner's temperature wave view to a progress value of 100.
 */
package bralato.antivirusfree.activity;

class RunningListProgressRunnable implements Runnable {

  RunningListProgressRunnable(RunningListActivity owner) {
    this.owner = owner;
  }

  final RunningListActivity owner;

  @Override public void run() {
    this.owner.wvTemp.setProgressValue(100);
  }
}
