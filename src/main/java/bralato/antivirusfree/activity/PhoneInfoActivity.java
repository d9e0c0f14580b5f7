package bralato.antivirusfree.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Timer;

import bralato.antivirusfree.R;

/**
 * A CPU usage bar refreshed every second while the screen is open.
 */
public class PhoneInfoActivity extends AppCompatActivity {
    final Handler handler = new Handler();
    ProgressBar pb_cpu;
    Timer timer;
    String statPath = "/proc/stat";
    private long lastTotal;
    private long lastIdle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_info);
        pb_cpu = (ProgressBar) findViewById(R.id.pb_cpu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        timer = new Timer();
        // Runs at once, then every 1000 ms.
        timer.schedule(new CpuProgressTimerTask(this), 0L, 1000L);
    }

    @Override
    protected void onPause() {
        // A cancelled Timer cannot be reused, which is why onResume makes a new one.
        timer.cancel();
        super.onPause();
    }

    /** Share of CPU time not idle since the previous call (since boot on the first), 0..1; 0 when unreadable. */
    float getCpuUsage() {
        try (BufferedReader reader = new BufferedReader(new FileReader(statPath))) {
            // The first line is the summed "cpu" row: a label, then time counters.
            String[] fields = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < fields.length; i++) {
                total += Long.parseLong(fields[i]);
            }
            // Idle time is the idle column plus iowait when present; for "cpu 100 0 50 800 50",
            // total is 1000 and idle is 850.
            long idle = Long.parseLong(fields[4]) + (fields.length > 5 ? Long.parseLong(fields[5]) : 0);
            long dTotal = total - lastTotal;
            long dIdle = idle - lastIdle;
            lastTotal = total;
            lastIdle = idle;
            // dTotal is 0 when two reads fall within one tick, and that gives 0 rather than a
            // division by zero. With the numbers above and no earlier read, the result is (1000 -
            // 850) / 1000 = 0.15.
            return dTotal > 0 ? (float) (dTotal - dIdle) / dTotal : 0f;
        } catch (IOException | RuntimeException e) {
            return 0f;
        }
    }
}
