package bralato.antivirusfree.activity;

import android.content.Intent;

import bralato.antivirusfree.scanner.CoolDownEntry;

class RunningListCoolDownRunnable implements Runnable {

  RunningListCoolDownRunnable(RunningListActivity activity, int val, int lastVal) {
    this.activity = activity;
    this.val = val;
    this.lastVal = lastVal;
  }

  final RunningListActivity activity;

  final int val;

  final int lastVal;

  @Override public void run() {
    new CoolDownEntry(this.val, this.lastVal);
    Intent intent = new Intent();
    intent.setClass(this.activity, CoolDownActivity.class);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
