/*
 * Scans running apps on a background thread for CpuCoolerActivity and collects each one that is
 * not filtered out as a checked ProblemItem in the activity's items list. AsyncTask drives the
 * order: onPreExecute clears items and starts the icon animation, doInBackground fills the list
 * and publishes each new item, and onProgressUpdate flashes its title and icon. Then onPostExecute
 * copies items into resultItems, opens RunningListActivity and finishes the activity. The
 * background pass writes straight into activity fields such as items, serviceInfo, packageName,
 * appIcon and appLabel, so they are shared with the UI thread.
 */
package bralato.antivirusfree.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.ProblemItem;
import bralato.antivirusfree.util.AppUtils;
import bralato.antivirusfree.util.Prefs;
import org.greenrobot.eventbus.EventBus;

/**
 * Raw AsyncTask: the overridden callbacks take and return Object and cast to the typed helpers
 * below.
 */
public class ScanTask extends AsyncTask {
    /**
     * Source of the context, package manager, handler, views and lists that the task reads and
     * writes.
     */
    final CpuCoolerActivity activity;
    private String logTag;

    public ScanTask(CpuCoolerActivity activity) {
        this.logTag = "ScanActivity";
        this.activity = activity;
    }

    /**
     * Returns null in every case; the value only reaches finishScan. An exception that escapes the
     * inner catches is logged and ends the pass early, and the items added so far are kept.
     */
    protected String scanInBackground(String... params) {
        try {
            int index = 0;
            AppUtils.initialize(this.activity.context);
            AppUtils.whitelist.size();
            this.activity.activityManager = (ActivityManager) this.activity.getSystemService(Context.ACTIVITY_SERVICE);
            // API 21+ scans running services, older versions scan processes and tasks
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Integer.MAX_VALUE asks for every running service, with no cap.
                List<ActivityManager.RunningServiceInfo> services = this.activity.activityManager.getRunningServices(Integer.MAX_VALUE);
                if (services != null) {
                    for (; index < services.size(); index++) {
                        this.activity.serviceInfo = services.get(index);
                        ProblemItem item = new ProblemItem();
                        PackageInfo packageInfo;
                        try {
                            // The service's process name is looked up as a package name. A name
                            // that is not one, such as a "pkg:remote" process, throws here and the
                            // service is skipped.
                            packageInfo = this.activity.getPackageManager().getPackageInfo(this.activity.serviceInfo.process, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            packageInfo = null;
                        }
                        // Skips unknown packages and the app's own process, compared
                        // case-insensitively.
                        if (packageInfo != null && !this.activity.serviceInfo.process.equalsIgnoreCase("bralato.antivirusfree")) {
                            item.setDescription(this.activity.serviceInfo.process);
                            // pid is 0 when the service has no running process, so the uid is
                            // stored instead; for example, pid 0 and uid 10123 give a count of
                            // 10123.
                            if (this.activity.serviceInfo.pid != 0) {
                                item.setCount(this.activity.serviceInfo.pid);
                            } else {
                                item.setCount(this.activity.serviceInfo.uid);
                            }
                            CharSequence label;
                            try {
                                // A missing package leaves the title null.
                                label = this.activity.packageManager.getApplicationLabel(this.activity.packageManager.getApplicationInfo(this.activity.serviceInfo.process, PackageManager.GET_META_DATA));
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                label = null;
                            }
                            item.setTitle(label);
                            try {
                                // If the lookup fails, the icon is simply left unset.
                                item.setIcon(this.activity.packageManager.getApplicationIcon(this.activity.packageManager.getApplicationInfo(this.activity.serviceInfo.process, PackageManager.GET_META_DATA)));
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // An item is added only when no listed item has this process name yet
                            // (countInList gives 1).
                            if (AppUtils.countInList(this.activity.items, this.activity.serviceInfo.process) == 1) {
                                // Every item added by the scan starts checked.
                                item.setChecked(true);
                                this.activity.items.add(item);
                                try {
                                    // The 100 ms pause for each added item paces the progress
                                    // display, so each title shows briefly before the next.
                                    Thread.sleep(100L);
                                    this.publishProgress(new ProblemItem[]{item});
                                } catch (Exception e) {
                                    Log.i("makemachine", e.getMessage());
                                }
                            }
                        }
                    }
                    // Follows the loop. The 1.5 s pause then delays onPostExecute, which runs only
                    // after this method returns.
                    this.activity.updateList();
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Before API 21, both running tasks and running app processes are read; tasks are
                // fetched first but walked after the processes.
                List<ActivityManager.RunningTaskInfo> tasks = this.activity.activityManager.getRunningTasks(Integer.MAX_VALUE);
                List<ActivityManager.RunningAppProcessInfo> processes = this.activity.activityManager.getRunningAppProcesses();
                if (processes != null) {
                    for (int processIndex = 0; processIndex < processes.size(); processIndex++) {
                        ActivityManager.RunningAppProcessInfo process = processes.get(processIndex);
                        ProblemItem item = new ProblemItem();
                        PackageInfo packageInfo = null;
                        try {
                            // A failed lookup is ignored silently and leaves packageInfo null, so
                            // the process is skipped.
                            packageInfo = this.activity.getPackageManager().getPackageInfo(process.processName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        if (packageInfo != null && !process.processName.equalsIgnoreCase("bralato.antivirusfree")) {
                            item.setDescription(process.processName);
                            // Here the count is always the process pid.
                            item.setCount(process.pid);
                            CharSequence label = null;
                            try {
                                label = this.activity.packageManager.getApplicationLabel(this.activity.packageManager.getApplicationInfo(process.processName, PackageManager.GET_META_DATA));
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                            item.setTitle(label);
                            try {
                                item.setIcon(this.activity.packageManager.getApplicationIcon(this.activity.packageManager.getApplicationInfo(processes.get(processIndex).processName, PackageManager.GET_META_DATA)));
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                            // In this loop, inclusion depends only on the whitelist count for the
                            // process name.
                            if (AppUtils.countInWhitelist(AppUtils.whitelist, process.processName) == 1) {
                                item.setChecked(true);
                                this.activity.items.add(item);
                                try {
                                    Thread.sleep(100L);
                                    this.publishProgress(new ProblemItem[]{item});
                                } catch (Exception e) {
                                    Log.i("makemachine", e.getMessage());
                                }
                            }
                        }
                    }
                }
                if (tasks != null) {
                    // Stores the total task count in AppUtils, including tasks that are skipped
                    // below.
                    AppUtils.taskCount = tasks.size();
                    // index is still 0 here, because only the API 21+ branch advances it.
                    for (; index < tasks.size(); index++) {
                        ActivityManager.RunningTaskInfo task = tasks.get(index);
                        PackageInfo packageInfo;
                        try {
                            // A task is identified by the package of its top activity.
                            packageInfo = this.activity.getPackageManager().getPackageInfo(task.topActivity.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            packageInfo = null;
                        }
                        if (packageInfo != null && !task.topActivity.getPackageName().equalsIgnoreCase("bralato.antivirusfree")) {
                            ProblemItem item = new ProblemItem();
                            // For tasks, the count holds the task id.
                            item.setCount(task.id);
                            this.activity.packageName = task.topActivity.getPackageName();
                            item.setDescription(this.activity.packageName);
                            try {
                                this.activity.appIcon = this.activity.packageManager.getApplicationIcon(this.activity.packageManager.getApplicationInfo(tasks.get(index).topActivity.getPackageName(), PackageManager.GET_META_DATA));
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            item.setIcon(this.activity.appIcon);
                            try {
                                this.activity.appLabel = this.activity.packageManager.getApplicationLabel(this.activity.packageManager.getApplicationInfo(tasks.get(index).topActivity.getPackageName(), PackageManager.GET_META_DATA));
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            item.setTitle(this.activity.appLabel.toString());
                            // Adds the item only when it is not whitelisted and not listed yet.
                            if (AppUtils.countInWhitelist(AppUtils.whitelist, task.topActivity.getPackageName()) == 1 && AppUtils.countInList(this.activity.items, task.topActivity.getPackageName()) == 1) {
                                item.setChecked(true);
                                this.activity.items.add(item);
                                try {
                                    Thread.sleep(100L);
                                    this.publishProgress(new ProblemItem[]{item});
                                } catch (Exception e) {
                                    Log.i("makemachine", e.getMessage());
                                }
                            }
                        }
                    }
                    // Reached only when tasks is non-null, and followed by the same 1.5 s pause.
                    this.activity.updateList();
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ScanActivity", "ScanTask doInBackground Exception: " + e.getMessage());
        }
        return null;
    }

    /**
     * Runs on the UI thread once the background pass returns. It marks the scan finished, stops
     * and hides the scan icon, and refills resultItems before leaving the screen.
     */
    protected void finishScan(String result) {
        super.onPostExecute(result);
        this.activity.scanFinished = true;
        try {
            this.activity.scanIcon.clearAnimation();
            this.activity.scanIcon.setVisibility(View.GONE);
            // The list is cleared and refilled rather than reassigned, so any holder of the same
            // list object sees the new contents.
            this.activity.resultItems.clear();
            this.activity.resultItems.addAll(this.activity.items);
            long lastCoolTime = Prefs.getLastCoolTime();
            // Milliseconds since the time CoolDownAnimationListener recorded; for example, 90000
            // ms is not over 120000, so nothing is posted.
            long elapsed = System.currentTimeMillis() - lastCoolTime;
            this.activity.startActivity(new Intent(this.activity.context, RunningListActivity.class));
            this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            // Hand the results on only if the last cool-down was more than two minutes ago
            if (elapsed > 120000L) {
                // postSticky keeps the list as EventBus's latest event of its type, so a
                // subscriber that registers after this post still receives it.
                EventBus.getDefault().postSticky(this.activity.resultItems);
            }
            // The scanning activity closes itself after RunningListActivity has been launched.
            this.activity.finish();
        } catch (Exception e) {
            Log.e("ScanActivity", "ScanTask onPostExecute Exception: " + e.getMessage());
        }
    }

    /**
     * Shows the newly added item's title and icon, then schedules ClearTextRunnable to blank both
     * 200 ms later.
     */
    protected void showScanItem(ProblemItem... scanned) {
        super.onProgressUpdate(scanned);
        try {
            ProblemItem item = scanned[0];
            // Concatenating with "" turns a null title into the text "null".
            this.activity.statusText.setText("" + item.getTitle());
            this.activity.iconView.setBackgroundDrawable(item.getIcon());
            this.activity.handler.postDelayed(new ClearTextRunnable(this), 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast needs execute to have been given a String array; the null result becomes the
        // value passed to onPostExecute.
        return this.scanInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.finishScan((String) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            // Cleared before the background pass so results from an earlier run are not kept.
            this.activity.items.clear();
            this.activity.scanIcon.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.highlight));
        } catch (Exception e) {
            Log.e("ScanActivity", "ScanTask onPreExecute() Exception: " + e.getMessage());
        }
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        // Each publishProgress call passes a one-element ProblemItem array, and this cast relies
        // on that.
        this.showScanItem((ProblemItem[]) values);
    }
}
