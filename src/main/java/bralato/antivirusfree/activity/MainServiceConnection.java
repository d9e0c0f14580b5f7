/*
 * Connects MainActivity to the scan service. On connect it sets the bound flag and the service
 * taken from the ScanServiceBinder, then calls onServiceReady; on disconnect it clears both.
 */
package bralato.antivirusfree.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import bralato.antivirusfree.recser.ScanServiceBinder;

class MainServiceConnection implements ServiceConnection {
    final MainActivity activity;

    MainServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.activity.bound = true;
        this.activity.service = ((ScanServiceBinder) binder).getService();
        // Called last, so the activity sees bound as true and the service already set.
        this.activity.onServiceReady();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.activity.service = null;
        this.activity.bound = false;
    }
}
