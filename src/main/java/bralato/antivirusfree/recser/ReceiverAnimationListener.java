package bralato.antivirusfree.recser;

import android.view.animation.Animation;

/**
 * Closes the booster overlay once the last restarted animation has run to its end.
 */
class ReceiverAnimationListener implements Animation.AnimationListener {
    final AnimationReceiver receiver;

    ReceiverAnimationListener(AnimationReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // hideOverlay does nothing once the overlay is gone, so a repeated end event is harmless.
        receiver.service.hideOverlay();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
