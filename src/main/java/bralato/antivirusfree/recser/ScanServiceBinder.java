/*
 * Binder handed to bound clients so that they can call getService and reach the SVMonitorShield
 * instance directly.
 */
package bralato.antivirusfree.recser;

import android.os.Binder;

public class ScanServiceBinder extends Binder {
    final SVMonitorShield shield;

    public ScanServiceBinder(SVMonitorShield shield) {
        this.shield = shield;
    }

    public SVMonitorShield getService() {
        return shield;
    }
}
