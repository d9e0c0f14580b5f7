package bralato.antivirusfree.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.Prefs;

/**
 * Cool-down screen: snow and cooling animations, then the success message with the temperatures.
 */
public class CoolDownActivity extends AppCompatActivity {
    View vLight1;
    TextView tvKillProcess;
    TextView tvMessage;
    ImageView imvSuccess;
    ImageView imvSnow1;
    ImageView imvSnow2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cool_down);
        vLight1 = findViewById(R.id.vLight1);
        tvKillProcess = (TextView) findViewById(R.id.tvKillProcess);
        tvMessage = (TextView) findViewById(R.id.tvMessage);
        imvSuccess = (ImageView) findViewById(R.id.imvSuccess);
        imvSnow1 = (ImageView) findViewById(R.id.imvSnow1);
        imvSnow2 = (ImageView) findViewById(R.id.imvSnow2);
        // The format arguments are the cool temperature first and the last temperature second, and
        // the string must use them in that order.
        tvMessage.setText(getString(R.string.cool_message, Prefs.getCoolTemp(), Prefs.getLastTemp()));
        Animation snow = AnimationUtils.loadAnimation(this, R.anim.snow_fall);
        // Both snow views share this one Animation object and its listener.
        snow.setAnimationListener(new SnowAnimationListener(this));
        imvSnow1.startAnimation(snow);
        imvSnow2.startAnimation(snow);
        Animation cooling = AnimationUtils.loadAnimation(this, R.anim.cooling);
        // The cooling animation on vLight1 has its own listener, separate from the snow.
        cooling.setAnimationListener(new CoolDownAnimationListener(this));
        vLight1.startAnimation(cooling);
    }
}
