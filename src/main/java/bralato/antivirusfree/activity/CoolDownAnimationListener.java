/*
 * Runs when the cool-down animation ends. It hides the first light view, reveals the kill text,
 * message and success image with one shared animation, and records the cool time in Prefs. It then
 * chains DelayedFinishAnimationListener so the activity closes once the success animation ends.
 */
package bralato.antivirusfree.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.Prefs;

class CoolDownAnimationListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    CoolDownAnimationListener(CoolDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.vLight1.setVisibility(View.INVISIBLE);
        // One Animation instance drives all three views, so they fade in together.
        Animation successAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.show_success);
        // The views are shown before their animation starts so it plays visibly.
        this.activity.tvKillProcess.setVisibility(View.VISIBLE);
        this.activity.tvMessage.setVisibility(View.VISIBLE);
        this.activity.imvSuccess.setVisibility(View.VISIBLE);
        this.activity.imvSuccess.startAnimation(successAnimation);
        this.activity.tvKillProcess.startAnimation(successAnimation);
        this.activity.tvMessage.startAnimation(successAnimation);
        // ScanTask reads this time; a scan that finishes within two minutes of it does not post
        // its results.
        Prefs.setLastCoolTime(System.currentTimeMillis());
        // Attaching the listener to the shared animation links its end to the delayed finish of
        // the activity.
        successAnimation.setAnimationListener(new DelayedFinishAnimationListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
