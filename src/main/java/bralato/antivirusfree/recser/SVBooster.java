package bralato.antivirusfree.recser;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppInfo;

/**
 * Phone boost: ends the background processes of the chosen apps, with an overlay animation while it works.
 */
public class SVBooster extends Service {
    static final String ACTION_ANIMATE = "bralato.antivirusfree.BOOST_ANIMATION";
    /** Sent with extra FORCE_STOP true before the apps are closed and false after; the app lock holds off meanwhile. */
    public static final String ACTION_FORCE_STOP = "bralato.antivirusfree.FORCE_STOP";
    View animatedView;
    Animation animation;
    View overlay;
    AnimationReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        animation = AnimationUtils.loadAnimation(this, R.anim.boost_spin);
        receiver = new AnimationReceiver(this);
        // The receiver is registered for the service's lifetime; onDestroy unregisters it.
        registerReceiver(receiver, new IntentFilter(ACTION_ANIMATE));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    public void boost(List<AppInfo> apps) {
        // The overlay comes first so the animate broadcasts below can find it. Without draw-over
        // permission it stays null and no animate broadcast is sent.
        showOverlay();
        // The kills are bracketed by true and false broadcasts so the app lock holds off while
        // apps are being closed.
        sendBroadcast(new Intent(ACTION_FORCE_STOP).putExtra("FORCE_STOP", true));
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (AppInfo app : apps) {
            // killBackgroundProcesses ends only processes the system counts as background, so
            // foreground apps keep running.
            am.killBackgroundProcesses(app.getPackageName());
            if (overlay != null) {
                sendBroadcast(new Intent(ACTION_ANIMATE));
            }
        }
        // On a normal return this always follows the true broadcast above, even for an empty list.
        sendBroadcast(new Intent(ACTION_FORCE_STOP).putExtra("FORCE_STOP", false));
    }

    void showOverlay() {
        if (overlay != null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.overlay_booster, null);
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE serves
        // older releases.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        try {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(view, params);
        } catch (RuntimeException e) {
            // no permission to draw over other apps: boost without the overlay
            return;
        }
        // overlay is set only after addView succeeds, so hideOverlay never removes a view that was
        // not added.
        overlay = view;
        animatedView = view.findViewById(R.id.iv_boost_anim);
        view.findViewById(R.id.bt_boost_back).setOnClickListener(new BackButtonListener(this));
    }

    void hideOverlay() {
        if (overlay != null) {
            animatedView.clearAnimation();
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(overlay);
            overlay = null;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver goes first so no animate broadcast arrives while the overlay is being
        // removed.
        unregisterReceiver(receiver);
        hideOverlay();
        super.onDestroy();
    }
}
