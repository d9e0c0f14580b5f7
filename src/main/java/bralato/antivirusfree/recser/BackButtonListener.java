/*
 * On a click, sends the "BROADCAST_BACK_TAP" broadcast, then asks the service to stop itself, and
 * then calls hideOverlay, in that order.
 */
package bralato.antivirusfree.recser;

import android.content.Intent;
import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final SVBooster service;

    BackButtonListener(SVBooster service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.sendBroadcast(new Intent().setAction("BROADCAST_BACK_TAP"));
        service.stopSelf();
        service.hideOverlay();
    }
}
