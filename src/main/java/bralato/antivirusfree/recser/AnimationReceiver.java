/*
 * Reacts to any broadcast by starting the service's shared animation on its animated view, then
 * attaching a ReceiverAnimationListener that holds a reference back to this receiver.
 */
package bralato.antivirusfree.recser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AnimationReceiver extends BroadcastReceiver {
    final SVBooster service;

    AnimationReceiver(SVBooster service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.animatedView.startAnimation(service.animation);
        service.animation.setAnimationListener(new ReceiverAnimationListener(this));
    }
}
