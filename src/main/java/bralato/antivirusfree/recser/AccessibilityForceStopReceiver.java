/*
 * Copies the boolean "FORCE_STOP" extra of each received broadcast into the accessibility
 * service's forceStopped flag. A broadcast without that extra resets the flag to false.
 */
package bralato.antivirusfree.recser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AccessibilityForceStopReceiver extends BroadcastReceiver {
    final SVMyAccessibility accessibility;

    AccessibilityForceStopReceiver(SVMyAccessibility accessibility) {
        this.accessibility = accessibility;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        accessibility.forceStopped = intent.getBooleanExtra("FORCE_STOP", false);
    }
}
