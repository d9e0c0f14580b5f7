/*
 * Connects the scan-result screen to the scan service. Once bound, it starts the task that fills
 * in the summary, and on disconnect it clears the reference.
 */
package bralato.antivirusfree.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import bralato.antivirusfree.recser.ScanServiceBinder;

class ScanningResultServiceConnection implements ServiceConnection {

  ScanningResultServiceConnection(ScanningResultActivity owner) {
    this.owner = owner;
  }

  final ScanningResultActivity owner;

  @Override public void onServiceConnected(ComponentName componentName, IBinder service) {
    this.owner.bound = true;
    this.owner.scanService = ((ScanServiceBinder) service).getService();
    // The task starts only here, because its onPreExecute already reads scanService.
    new ScanningResultTask(this.owner).execute();
  }

  @Override public void onServiceDisconnected(ComponentName componentName) {
    this.owner.bound = false;
    this.owner.scanService = null;
  }
}
