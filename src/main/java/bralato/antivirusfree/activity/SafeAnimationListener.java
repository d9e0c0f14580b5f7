/*
 * When an earlier animation ends, shows the activity's safe view and plays the stored animation on
 * it for one second.
 */
package bralato.antivirusfree.activity;

import android.view.View;
import android.view.animation.Animation;

class SafeAnimationListener implements Animation.AnimationListener {

  SafeAnimationListener(SafeActivity activity, Animation anim) {
    this.activity = activity;
    this.anim = anim;
  }

  final SafeActivity activity;

  final Animation anim;

  @Override public void onAnimationEnd(Animation animation) {
    // The duration is in milliseconds, so 1000 is one second. The view is made visible before the
    // animation starts.
    this.anim.setDuration(1000);
    this.activity.safeView.setVisibility(View.VISIBLE);
    this.activity.safeView.startAnimation(this.anim);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }

  @Override public void onAnimationStart(Animation animation) {
  }
}
