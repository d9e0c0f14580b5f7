package bralato.antivirusfree.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity;
import bralato.antivirusfree.adapter.ImageAdapter;
import bralato.antivirusfree.c.ImageRemover;

/**
 * App lock options: intruder selfie, vibration, re-lock policy and timeout, pattern change, and the
 * intruder photos.
 */
public class AppLockSettingsActivity extends SuperBarActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    SharedPreferences prefs;
    CheckBox checkbox_selfie;
    RecyclerView rv_images;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_lock_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same file and keys as the other app lock screens.
        prefs = getSharedPreferences("App_Lock_Settings", MODE_PRIVATE);
        checkbox_selfie = (CheckBox) findViewById(R.id.checkbox_selfie);
        // Every option is off until it is set.
        checkbox_selfie.setChecked(prefs.getBoolean("selfie", false));
        // A click listener, not a checked-change one, because onRequestPermissionsResult calls
        // setChecked and that would fire a checked-change listener again.
        checkbox_selfie.setOnClickListener(new SelfieClickListener(this));
        CompoundButton vibrate = (CompoundButton) findViewById(R.id.checkbox_vibrate);
        vibrate.setChecked(prefs.getBoolean("vibrate", false));
        vibrate.setOnCheckedChangeListener(new VibrateCheckListener(this));
        CompoundButton relock = (CompoundButton) findViewById(R.id.switch_relock);
        relock.setChecked(prefs.getBoolean("relock_policy", false));
        relock.setOnCheckedChangeListener(this);
        // Built only for its work in the constructor; the instance is not kept.
        new SettingsHolder(this);
        // This activity's onClick always opens the pattern change, so no other view may use this
        // as its click listener.
        findViewById(R.id.tv_change_pattern).setOnClickListener(this);
        rv_images = (RecyclerView) findViewById(R.id.rv_images);
        rv_images.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so the list matches the photo rows after a delete on the image
        // screen.
        rv_images.setAdapter(new ImageAdapter(this, new ImageRemover(this).getAll()));
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        prefs.edit().putBoolean("relock_policy", checked).apply();
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, AppLockEditPasswordActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code updates the selfie setting.
        if (requestCode != 1122) {
            return;
        }
        // An empty result array counts as denied; any denial also denies, so [GRANTED, DENIED]
        // gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        prefs.edit().putBoolean("selfie", granted).apply();
        // The box shows the stored result, so a denial unticks it.
        checkbox_selfie.setChecked(granted);
    }
}
