/*
 * Runnable that creates a CoolDownEntry from the two temperatures, opens the cool-down screen and
 * closes the running-apps list.
 */
package bralato.antivirusfree.activity;

import android.content.Intent;

import bralato.antivirusfree.scanner.CoolDownEntry;

class RunningListCoolDownRunnable implements Runnable {

  RunningListCoolDownRunnable(RunningListActivity activity, int coolTemp, int lastTemp) {
    this.activity = activity;
    this.coolTemp = coolTemp;
    this.lastTemp = lastTemp;
  }

  final RunningListActivity activity;

  final int coolTemp;

  final int lastTemp;

  @Override public void run() {
    // The new entry is not stored anywhere, so any effect comes from its constructor.
    new CoolDownEntry(this.coolTemp, this.lastTemp);
    Intent intent = new Intent();
    intent.setClass(this.activity, CoolDownActivity.class);
    this.activity.startActivity(intent);
    // Finishing after startActivity keeps the list off the back stack.
    this.activity.finish();
  }
}
