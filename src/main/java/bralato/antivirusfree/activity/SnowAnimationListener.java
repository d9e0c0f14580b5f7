package bralato.antivirusfree.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides both snow images once their animation ends (GONE), so they also stop taking layout
 * space.
 */
class SnowAnimationListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    SnowAnimationListener(CoolDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.imvSnow1.setVisibility(View.GONE);
        this.activity.imvSnow2.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
