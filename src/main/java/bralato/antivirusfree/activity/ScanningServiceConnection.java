/*
 * Connects the scanning screen to the scan service. On connect it registers the scan result
 * listener and then starts the background scan task. On disconnect it clears the service
 * reference.
 */
package bralato.antivirusfree.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import bralato.antivirusfree.recser.ScanServiceBinder;

class ScanningServiceConnection implements ServiceConnection {

  ScanningServiceConnection(ScanningActivity owner) {
    this.owner = owner;
  }

  final ScanningActivity owner;

  @Override public void onServiceConnected(ComponentName componentName, IBinder service) {
    this.owner.bound = true;
    this.owner.scanService = ((ScanServiceBinder) service).getService();
    // The listener is registered before the scan starts, so completion results reach
    // ScanningCallback.
    this.owner.scanService.setScanListener(new ScanningCallback(this.owner));
    new ScanningTask(this.owner).execute();
  }

  @Override public void onServiceDisconnected(ComponentName componentName) {
    this.owner.bound = false;
    this.owner.scanService = null;
  }
}
