package bralato.antivirusfree.activity;

import android.view.animation.Animation;

/**
 * Hides both snow images once their animation ends; 8 is View.GONE, so they also stop taking
 * layout space.
 */
class SnowAnimationListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    SnowAnimationListener(CoolDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.imvSnow1.setVisibility(8);
        this.activity.imvSnow2.setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
