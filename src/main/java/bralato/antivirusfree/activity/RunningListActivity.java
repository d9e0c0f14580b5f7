package bralato.antivirusfree.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.itangqi.waveloadingview.WaveLoadingView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.ProblemItem;
import bralato.antivirusfree.util.Prefs;

/**
 * Running apps found by the cooler scan, the battery temperature, and the cool-down button.
 */
public class RunningListActivity extends AppCompatActivity {
    WaveLoadingView wvTemp;
    TextView tvTemp;
    TextView tvCount;
    ViewGroup llApps;
    List<ProblemItem> items;
    RunningListTemperatureReceiver temperatureReceiver;
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running_list);
        wvTemp = (WaveLoadingView) findViewById(R.id.wvTemp);
        tvTemp = (TextView) findViewById(R.id.tvTemp);
        tvCount = (TextView) findViewById(R.id.tvCount);
        llApps = (ViewGroup) findViewById(R.id.llApps);
        findViewById(R.id.btnCoolDown).setOnClickListener(new RunningListCoolDownClickListener(this));
        temperatureReceiver = new RunningListTemperatureReceiver(this);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state as soon
        // as it registers. It must be unregistered in onDestroy.
        registerReceiver(temperatureReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        EventBus.getDefault().register(this);
        // Posted on the same handler that onDestroy clears, so it never runs after the screen is
        // gone.
        handler.postDelayed(new RunningListProgressRunnable(this), 300L);
    }

    /** The list ScanTask posts; it is removed once shown, so a later run within two minutes shows none. */
    @Subscribe(sticky = true)
    public void onRunningApps(List<ProblemItem> list) {
        EventBus.getDefault().removeStickyEvent(list);
        items = list;
        for (ProblemItem item : list) {
            View row = getLayoutInflater().inflate(R.layout.item_running_app, llApps, false);
            ((ImageView) row.findViewById(R.id.img_app_icon)).setImageDrawable(item.getIcon());
            ((TextView) row.findViewById(R.id.tv_app_name)).setText(item.getTitle());
            llApps.addView(row);
        }
        tvCount.setText(list.size() + " " + getString(R.string.apps_running));
    }

    /** Closes the listed apps' background processes, then shows the cool-down screen. */
    public void goCoolDown(View view) {
        // Disabled at once so a second tap cannot kill processes or schedule the cool-down twice.
        view.setEnabled(false);
        // items is null when no running-apps list arrived; the cool-down animation still runs.
        if (items != null) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            for (ProblemItem item : items) {
                // killBackgroundProcesses takes a package name, so each item's description has to
                // hold one.
                am.killBackgroundProcesses(item.getDescription());
            }
        }
        int coolTemp;
        try {
            // The shown temperature is rounded, so "36.6" gives 37. Text that does not parse gives
            // 0.
            coolTemp = Math.round(Float.parseFloat(tvTemp.getText().toString()));
        } catch (NumberFormatException e) {
            coolTemp = 0;
        }
        int lastTemp = Prefs.getCoolTemp();
        wvTemp.setProgressValue(0);
        // A saved cool temperature of 0 means none is stored, so the current reading is used for
        // both values.
        handler.postDelayed(new RunningListCoolDownRunnable(this, coolTemp, lastTemp == 0 ? coolTemp : lastTemp), 1000L);
    }

    @Override
    protected void onDestroy() {
        // Pending runnables are dropped before teardown so none touches views after destroy.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(temperatureReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
