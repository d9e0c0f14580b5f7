/*
 * Timer task that, on each run, works out which app package is in the foreground and reports it to
 * the AppChangeListener. Nothing is reported while the shield's forceStopped flag is set. On API
 * 22 and above it asks UsageStatsManager for apps used in the last ten seconds and picks the one
 * used most recently. On older releases it asks ActivityManager instead, and checks through
 * PackageManager that the package exists before reporting it.
 */
package bralato.antivirusfree.recser;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;
import java.util.SortedMap;
import java.util.TimerTask;
import java.util.TreeMap;

import bralato.antivirusfree.core.AppChangeListener;

class ForegroundAppPollTask extends TimerTask {
    private AppChangeListener callback;
    final SVMonitorShield shield;

    public ForegroundAppPollTask(SVMonitorShield shield, AppChangeListener callback) {
        this.shield = shield;
        this.callback = callback;
    }

    @Override
    public void run() {
        String foregroundAppPackage = null;
        PackageInfo foregroundApp = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) shield.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // The window is the last 10 000 ms up to now. A null result, or one with no entries,
            // leaves the package null, so nothing is reported on this run.
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    time - 1000 * 10, time);
            if (stats != null) {
                // A TreeMap keyed by last-used time keeps entries in ascending time order, so
                // lastKey gives the latest one. Two stats with the same timestamp collapse into
                // whichever came later in the list.
                SortedMap<Long, UsageStats> statsByLastUsed = new TreeMap<>();
                for (UsageStats usageStats : stats) {
                    statsByLastUsed.put(usageStats.getLastTimeUsed(), usageStats);
                }
                if (!statsByLastUsed.isEmpty()) {
                    foregroundAppPackage = statsByLastUsed.get(statsByLastUsed.lastKey()).getPackageName();
                }
            }
            // The callback fires on every poll that finds a package, not only when the foreground
            // package changes.
            if (callback != null && foregroundAppPackage != null && !shield.forceStopped) {
                callback.onAppChanged(foregroundAppPackage);
            }

        } else {
            ActivityManager manager = (ActivityManager) shield.getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager pm = shield.getBaseContext().getPackageManager();

            // On Lollipop the first running process is taken only if its importance is foreground,
            // and its process name is used as the package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
                if (runningApps.size() > 0) {
                    ActivityManager.RunningAppProcessInfo processInfo = runningApps.get(0);
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        foregroundAppPackage = processInfo.processName;
                    }
                }
            } else {
                // Before Lollipop, the top activity of the single most recent task gives the
                // package.
                List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
                if (tasks.size() > 0) {
                    foregroundAppPackage = tasks.get(0).topActivity.getPackageName();
                }
            }

            if (foregroundAppPackage != null) {
                try {
                    // Resolving the package confirms that it is installed. On
                    // NameNotFoundException, foregroundApp stays null and nothing is reported.
                    foregroundApp = pm.getPackageInfo(foregroundAppPackage, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    System.out.println("Exception in run method " + e);
                    e.printStackTrace();
                }
            }

            if (callback != null && foregroundApp != null && foregroundApp.packageName != null && !shield.forceStopped)
                callback.onAppChanged(foregroundApp.packageName);
        }
    }
}
