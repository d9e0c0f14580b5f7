package bralato.antivirusfree.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import bralato.antivirusfree.R;

/**
 * Shown when a scan finds nothing: the shield grows in, then the "safe" text slides in.
 */
public class SafeActivity extends AppCompatActivity {
    View safeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        safeView = findViewById(R.id.safeView);
        Animation first = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // The slide-in is handed to the listener rather than started here, so it follows the
        // icon's fade-in.
        first.setAnimationListener(new SafeAnimationListener(this, AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)));
        findViewById(R.id.iv_safe).startAnimation(first);
    }
}
