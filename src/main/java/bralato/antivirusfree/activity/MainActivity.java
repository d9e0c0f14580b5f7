package bralato.antivirusfree.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.activity.SafeBoxActivity;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.util.AppUtils;

/**
 * The hub: scan, ignored list, app lock, cooler, vault and the last results. It starts and binds the scan service.
 */
public class MainActivity extends AppCompatActivity {
    boolean bound;
    SVMonitorShield service;
    MainServiceConnection connection;
    View resultButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        resultButton = findViewById(R.id.bt_result);
        resultButton.setOnClickListener(new ResultButtonClickListener(this));
        Intent intent = new Intent(this, SVMonitorShield.class);
        // Started as well as bound, so the service keeps running after this activity unbinds.
        startService(intent);
        connection = new MainServiceConnection(this);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until bound, because service is null before the connection.
        if (bound) onServiceReady();
    }

    @Override
    protected void onDestroy() {
        // Unbinds only if bound, matching the flag.
        if (bound) unbindService(connection);
        super.onDestroy();
    }

    void onServiceReady() {
        // The result button shows only while the menace cache holds items.
        resultButton.setVisibility(service.getMenaceCache().itemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    void onStartScan() {
        startActivity(new Intent(this, AVMainActivity.class));
    }

    void whitelist(View view) {
        startActivity(new Intent(this, IgnoredListActivity.class));
    }

    void applock(View view) {
        // From API 22 on, a missing permission only triggers the request; the lock screens stay
        // closed on that tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && !AppUtils.hasAppLockPermission(this)) {
            AppUtils.requestAppLockPermission(this);
            return;
        }
        // A saved pattern means setup is done, so the home screen opens; otherwise the create
        // screen opens.
        boolean hasPattern = getSharedPreferences("App_Lock_Settings", MODE_PRIVATE).getString("password", null) != null;
        startActivity(new Intent(this, hasPattern ? AppLockHomeActivity.class : AppLockCreatePasswordActivity.class));
    }

    void cooler(View view) {
        startActivity(new Intent(this, CpuCoolerActivity.class));
    }

    void vault(View view) {
        startActivity(new Intent(this, SafeBoxActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_phone_info) {
            startActivity(new Intent(this, PhoneInfoActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
