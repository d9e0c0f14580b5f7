package bralato.antivirusfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.recser.SVLock;

/**
 * The lock screen as an activity, for when the overlay dialog of SVLock is not allowed. It runs as a single instance
 * in its own task, so that finishing it shows the unlocked app again, and a later lock reaches it through onNewIntent.
 */
public class AppLockScreenActivity extends AppCompatActivity {
    String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_screen);
        // Null if the extra is absent; it is passed to SVLock.unlock as is.
        packageName = getIntent().getStringExtra("packageName");
        ((Lock9View) findViewById(R.id.lock_view)).setCallBack(new AppLockScreenPatternListener(this));
        ((Lock9View) findViewById(R.id.lock_view_again)).setCallBack(new AppLockScreenRetryListener(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later lock of another app reuses this instance, so the new package replaces the old
        // one and an unlock applies to the latest app.
        packageName = intent.getStringExtra("packageName");
    }

    void checkPassword(String pattern) {
        // Any rejected pattern leaves the screen open.
        if (SVLock.unlock(this, packageName, pattern, findViewById(R.id.la_lock))) {
            finish();
        }
    }
}
