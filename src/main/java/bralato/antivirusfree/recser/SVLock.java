package bralato.antivirusfree.recser;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.CameraCapture;

/** Shows the pattern dialog over the locked app named by the "packageName" extra. */
public class SVLock extends Service {
    String packageName;
    Dialog dialog;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps the previous package name.
        if (intent != null) {
            packageName = intent.getStringExtra("packageName");
        }
        // The dialog is built only once; later starts only update packageName and show the dialog
        // again if it is hidden.
        if (dialog == null) {
            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.dialog_lock_screen);
            // Not cancelable, so the Back key does not dismiss the lock.
            dialog.setCancelable(false);
            // A service has no activity window, so the dialog needs an overlay window type, which
            // is TYPE_APPLICATION_OVERLAY from O on.
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            ((Lock9View) dialog.findViewById(R.id.lock_view)).setCallBack(new LockPatternListener(this));
            ((Lock9View) dialog.findViewById(R.id.lock_view_again)).setCallBack(new LockCodeListener(this));
            dialog.findViewById(R.id.btn_forgot).setOnClickListener(new ForgotPasswordClickListener(this, dialog));
            dialog.findViewById(R.id.btn_exit).setOnClickListener(new LockExitClickListener(this));
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The system does not restart the service after killing it; the lock shows again only on a
        // new start.
        return START_NOT_STICKY;
    }

    void verifyPassword(String pattern) {
        // la_lock is the root that unlock uses for the error text and the view swap.
        if (unlock(this, packageName, pattern, dialog.findViewById(R.id.la_lock))) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            // The dismiss runs on a posted task, after onDestroy has returned.
            new Handler().post(new DialogDismissTask(this, dialog));
        }
        super.onDestroy();
    }

    /**
     * The check shared with AppLockScreenActivity. The right pattern broadcasts the passed test for the package.
     * A wrong one shows the error in root, swaps to the other pattern view, vibrates and takes an intruder photo
     * as the settings ask.
     */
    public static boolean unlock(Context context, String packageName, String pattern, View root) {
        SharedPreferences prefs = context.getSharedPreferences("App_Lock_Settings", Context.MODE_PRIVATE);
        // With no stored password, getString gives null and equals is false, so every pattern is
        // rejected. A null pattern would throw.
        if (pattern.equals(prefs.getString("password", null))) {
            context.sendBroadcast(new Intent("com.star.applock.applicationpassedtest").putExtra("packageName", packageName));
            return true;
        }
        ((TextView) root.findViewById(R.id.tv_lock_error)).setText(R.string.lock_wrong_pattern);
        View first = root.findViewById(R.id.lock_view), second = root.findViewById(R.id.lock_view_again);
        // Each wrong attempt swaps which of the two pattern views is visible.
        boolean firstShown = first.getVisibility() == View.VISIBLE;
        first.setVisibility(firstShown ? View.GONE : View.VISIBLE);
        second.setVisibility(firstShown ? View.VISIBLE : View.GONE);
        // Vibrates for 300 ms.
        if (prefs.getBoolean("vibrate", false)) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
        }
        if (prefs.getBoolean("selfie", false)) {
            new CameraCapture(context, packageName).takePicture();
        }
        return false;
    }
}
