/*
 * Listens to the success animation. When it ends, it waits one second on a Handler and then closes
 * the cool-down activity through FinishActivityRunnable.
 */
package bralato.antivirusfree.activity;

import android.os.Handler;
import android.view.animation.Animation;

class DelayedFinishAnimationListener implements Animation.AnimationListener {
    final CoolDownAnimationListener owner;

    DelayedFinishAnimationListener(CoolDownAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // new Handler() binds to the calling thread's looper, here the UI thread that delivers
        // animation callbacks.
        new Handler().postDelayed(new FinishActivityRunnable(this), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
