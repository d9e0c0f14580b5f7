package bralato.antivirusfree.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity;

/**
 * Changes the pattern: the saved one first, then the new one twice.
 */
public class AppLockEditPasswordActivity extends SuperBarActivity {
    SharedPreferences preferences;
    String password;
    View la_old_password;
    View la_password;
    View la_password_again;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_lock_edit_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same preferences file as the create and settings screens, where the pattern lives under
        // "password".
        preferences = getSharedPreferences("App_Lock_Settings", MODE_PRIVATE);
        // One panel per step: old pattern, new pattern, confirmation.
        la_old_password = findViewById(R.id.la_old_password);
        la_password = findViewById(R.id.la_password);
        la_password_again = findViewById(R.id.la_password_again);
        ((Lock9View) findViewById(R.id.lock_view_old)).setCallBack(new AppLockEditOldPasswordListener(this));
        ((Lock9View) findViewById(R.id.lock_view)).setCallBack(new AppLockEditNewPasswordListener(this));
        ((Lock9View) findViewById(R.id.lock_view_again)).setCallBack(new AppLockEditConfirmListener(this));
    }
}
