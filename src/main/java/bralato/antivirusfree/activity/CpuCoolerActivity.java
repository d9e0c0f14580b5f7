package bralato.antivirusfree.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.ProblemItem;

/**
 * CPU cooler scan: ScanTask finds the running apps, shows each one here, then opens the running list.
 */
public class CpuCoolerActivity extends AppCompatActivity {
    Context context;
    ActivityManager activityManager;
    ActivityManager.RunningServiceInfo serviceInfo;
    PackageManager packageManager;
    final List<ProblemItem> items = new ArrayList<>();
    final List<ProblemItem> resultItems = new ArrayList<>();
    String packageName;
    Drawable appIcon;
    CharSequence appLabel;
    boolean scanFinished;
    View scanIcon;
    TextView statusText;
    View iconView;
    TextView tvCount;
    /**
     * Created with the activity on the main thread, so posts from the scan run on the UI thread.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cooler);
        context = this;
        packageManager = getPackageManager();
        scanIcon = findViewById(R.id.scanIcon);
        statusText = (TextView) findViewById(R.id.statusText);
        iconView = findViewById(R.id.iconView);
        tvCount = (TextView) findViewById(R.id.tvCount);
        // An empty argument array; the task works from the activity's fields.
        new ScanTask(this).execute(new String[0]);
    }

    /** Called from the scan thread: the count is shown on the UI thread. */
    void updateList() {
        // The size is read on the calling thread, so the text shows this value, not the size at
        // the time the post runs.
        final int count = items.size();
        handler.post(new Runnable() {
            @Override
            public void run() {
                tvCount.setText(count + " " + getString(R.string.apps_running));
            }
        });
    }
}
