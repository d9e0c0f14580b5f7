/*
 * Shows the antivirus home screen: tapping the start-scan image opens the scanning screen, while a
 * second image spins without end as a scan cue. The layout id comes from getLayoutResId, and the
 * view lookup and animation setup run only after super.onCreate has returned.
 */
package bralato.antivirusfree.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.OnClick;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity;
import bralato.antivirusfree.util.AppUtils;

public class AVMainActivity extends SuperBarActivity {
    ImageView scanAnimation;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_av_main;
    }

    @OnClick(R.id.iv_start_scan)
    void onStartScan() {
        startActivity(new Intent(this, ScanningActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scanAnimation = (ImageView) findViewById(R.id.iv_start_scan_anim);
        scanAnimation.setDrawingCacheEnabled(true);
        // Stopping at 359 keeps the repeat from drawing 0 and 360 as the same frame twice.
        RotateAnimation rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Linear interpolation keeps the speed constant. With the infinite repeat and the 1000 ms
        // duration, the image turns once per second in one steady spin, with no easing in or out
        // on each cycle.
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        rotate.setDuration(1000);
        scanAnimation.startAnimation(rotate);

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        AppUtils.getAvailableMemory();
    }
}
