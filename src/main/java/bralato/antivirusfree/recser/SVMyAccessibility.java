package bralato.antivirusfree.recser;

import android.accessibilityservice.AccessibilityService;
import android.content.IntentFilter;
import android.view.accessibility.AccessibilityEvent;

/**
 * The accessibility service the phone boost and the app lock ask the user to turn on; it follows the boost's
 * force-stop broadcast.
 */
public class SVMyAccessibility extends AccessibilityService {
    boolean forceStopped;
    AccessibilityForceStopReceiver receiver;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        receiver = new AccessibilityForceStopReceiver(this);
        // The receiver is created only once the service is connected, so it follows the force-stop
        // broadcast only while the user keeps the service on.
        registerReceiver(receiver, new IntentFilter(SVBooster.ACTION_FORCE_STOP));
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        // Null when the service never connected; unregistering a receiver that was never
        // registered throws.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
