/*
 * Keeps the result screen's link to the scan service. On connect it marks the screen bound, takes
 * the service from the binder and loads problems. On disconnect it clears both.
 */
package bralato.antivirusfree.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import bralato.antivirusfree.recser.ScanServiceBinder;

class ResultServiceConnection implements ServiceConnection {

  ResultServiceConnection(ResultActivity owner) {
    this.owner = owner;
  }

  final ResultActivity owner;

  @Override public void onServiceConnected(ComponentName componentName, IBinder service) {
    this.owner.bound = true;
    // The binder must be a ScanServiceBinder. Problems load only after scanService is set.
    this.owner.scanService = ((ScanServiceBinder) service).getService();
    this.owner.loadProblems();
  }

  @Override public void onServiceDisconnected(ComponentName componentName) {
    // After this, owner.scanService is null until the next connection.
    this.owner.bound = false;
    this.owner.scanService = null;
  }
}
