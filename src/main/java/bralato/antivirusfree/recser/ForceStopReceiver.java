/*
 * Sets the monitor shield's forceStopped flag from each broadcast's "FORCE_STOP" boolean extra. A
 * broadcast without that extra clears the flag to false.
 */
package bralato.antivirusfree.recser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ForceStopReceiver extends BroadcastReceiver {
    final SVMonitorShield shield;

    ForceStopReceiver(SVMonitorShield shield) {
        this.shield = shield;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        shield.forceStopped = intent.getBooleanExtra("FORCE_STOP", false);
    }
}
