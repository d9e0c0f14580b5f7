/*
 * Runs the owner's startScan on a background thread, with no progress or result.
 */
package bralato.antivirusfree.activity;

import android.os.AsyncTask;

class ScanningTask extends AsyncTask<Void, Void, Void> {

  ScanningTask(ScanningActivity owner) {
    this.owner = owner;
  }

  final ScanningActivity owner;

  @Override protected Void doInBackground(Void... params) {
    this.owner.startScan();
    return null;
  }
}
