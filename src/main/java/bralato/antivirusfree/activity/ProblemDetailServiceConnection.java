/*
 * Connects ProblemDetailActivity to the scan service. On connect it stores the service from the
 * ScanServiceBinder and redraws the detail; on disconnect it resets the flag and the reference.
 */
package bralato.antivirusfree.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import bralato.antivirusfree.recser.ScanServiceBinder;

class ProblemDetailServiceConnection implements ServiceConnection {
    final ProblemDetailActivity activity;

    ProblemDetailServiceConnection(ProblemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.activity.bound = true;
        this.activity.scanService = ((ScanServiceBinder) binder).getService();
        // Runs only after scanService is assigned, so refreshDetail can read it.
        this.activity.refreshDetail();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.activity.bound = false;
        this.activity.scanService = null;
    }
}
