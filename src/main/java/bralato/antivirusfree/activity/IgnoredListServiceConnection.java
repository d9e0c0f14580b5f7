/*
 * Binds IgnoredListActivity to the scan service. On connect it stores the service from the
 * ScanServiceBinder and refreshes the list; on disconnect it clears both the flag and the
 * reference.
 */
package bralato.antivirusfree.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import bralato.antivirusfree.recser.ScanServiceBinder;

class IgnoredListServiceConnection implements ServiceConnection {
    final IgnoredListActivity activity;

    IgnoredListServiceConnection(IgnoredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.activity.bound = true;
        this.activity.service = ((ScanServiceBinder) binder).getService();
        // Called after the service field is set, so refreshList can already use it.
        this.activity.refreshList();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.activity.bound = false;
        this.activity.service = null;
    }
}
