package bralato.antivirusfree.recser;

import android.app.ActivityManager;
import android.app.Service;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Debug;
import android.os.IBinder;
import android.os.Process;
import android.os.storage.StorageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import bralato.antivirusfree.activity.ProblemDetailActivity;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.scanner.AdNetworkRule;
import bralato.antivirusfree.scanner.AppInfo;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.scanner.LockedAppsStore;
import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.NameCount;
import bralato.antivirusfree.scanner.NameSize;
import bralato.antivirusfree.scanner.PackageEntry;
import bralato.antivirusfree.scanner.PermissionScanner;
import bralato.antivirusfree.scanner.ScanConstants;
import bralato.antivirusfree.scanner.ThreatHelper;
import bralato.antivirusfree.scanner.WhitelistManager;
import bralato.antivirusfree.util.AppLocker;
import bralato.antivirusfree.util.AppUtils;
import bralato.antivirusfree.util.ProblemFilters;
import bralato.antivirusfree.util.app;

/**
 * The scan service: scans installed apps, watches installs and removals, and keeps the running-apps list.
 */
public class SVMonitorShield extends Service {
    /** Activity prefixes of the ad networks (pattern rules have no prefix). */
    static final Set<PackageEntry> ACTIVITY_RULES = new HashSet<>();
    /**
     * Package prefixes that are never scanned; matched through ThreatHelper.matchesAnyRule.
     */
    static final Set<PackageEntry> SAFE_PACKAGES = new HashSet<>();
    /** Permissions PermissionScanner flags; count 1 marks those that raise an app to high risk. */
    static final Set<NameCount> PERMISSION_RULES = new HashSet<>();

    static {
        for (AdNetworkRule rule : ScanConstants.AD_SIGNATURES) {
            // Only rules that have a package prefix enter this set.
            if (!rule.packagePrefix.isEmpty()) ACTIVITY_RULES.add(new PackageEntry(rule.packagePrefix));
        }
        for (String prefix : ScanConstants.SAFE_PACKAGE_PREFIXES) SAFE_PACKAGES.add(new PackageEntry(prefix));
        for (String p : new String[]{"SEND_SMS", "CALL_PHONE", "RECORD_AUDIO"})
            PERMISSION_RULES.add(new NameCount("android.permission." + p, 1));
        for (String p : new String[]{"READ_CONTACTS", "WRITE_CONTACTS", "RECEIVE_SMS", "WRITE_SMS", "READ_SMS",
                "RECEIVE_MMS", "ACCESS_COARSE_LOCATION", "ACCESS_FINE_LOCATION", "GET_ACCOUNTS", "MANAGE_ACCOUNTS",
                "USE_CREDENTIALS", "READ_PHONE_STATE", "PROCESS_OUTGOING_CALLS", "CAMERA"})
            PERMISSION_RULES.add(new NameCount("android.permission." + p, 0));
        // These are given by full name because they are not under android.permission.
        for (String p : new String[]{"com.google.android.gm.permission.WRITE_GMAIL",
                "com.google.android.gm.permission.READ_GMAIL", "com.android.email.permission.READ_ATTACHMENT",
                "com.google.android.gtalkservice.permission.GTALK_SERVICE",
                "com.google.android.providers.talk.permission.READ_ONLY",
                "com.google.android.providers.talk.permission.WRITE_ONLY",
                "com.android.browser.permission.READ_HISTORY_BOOKMARKS",
                "com.android.browser.permission.WRITE_HISTORY_BOOKMARKS",
                "com.google.android.googleapps.permission.GOOGLE_AUTH"})
            PERMISSION_RULES.add(new NameCount(p, 0));
    }

    boolean forceStopped = false;
    String tag = "SVMonitorShield";
    MenaceCache menaceCache;
    WhitelistManager whiteList;
    ScanResultListener listener;
    final List<AppInfo> apps = new ArrayList<>();
    PackageReceiver packageReceiver;
    AppLocker locker;
    Timer lockTimer;
    ForceStopReceiver forceStopReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        menaceCache = new MenaceCache(this);
        whiteList = new WhitelistManager(this);
        // Package events go through PackageReceiver, which drops the events of app updates.
        packageReceiver = new PackageReceiver(new PackageChangeListener(this));
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Without the package data scheme, PACKAGE_ADDED and PACKAGE_REMOVED broadcasts do not
        // match the filter.
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
        locker = new AppLocker(this);
        forceStopReceiver = new ForceStopReceiver(this);
        registerReceiver(forceStopReceiver, new IntentFilter(SVBooster.ACTION_FORCE_STOP));
        // A daemon timer that polls the foreground app every 1000 ms, starting after 1000 ms.
        lockTimer = new Timer(true);
        lockTimer.schedule(new ForegroundAppPollTask(this, locker), 1000, 1000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky: the system restarts the service after killing it, with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ScanServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(packageReceiver);
        lockTimer.cancel();
        unregisterReceiver(forceStopReceiver);
        super.onDestroy();
    }

    /** Full scan of the installed user apps, then the running apps and the junk files. */
    public void scan() {
        PackageManager pm = getPackageManager();
        List<PackageInfo> installed = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        // The skip set is the whitelist set plus the safe prefixes; the returned set is added to
        // here.
        Set<PackageEntry> skip = ProblemFilters.getAppProblemSet(whiteList);
        skip.addAll(SAFE_PACKAGES);
        List<PackageInfo> packages = new ArrayList<>();
        for (PackageInfo info : installed) {
            // System apps are skipped; a package without applicationInfo is kept.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
            if (info.packageName.equals(getPackageName()) || ThreatHelper.matchesAnyRule(info.packageName, skip)) continue;
            packages.add(info);
        }
        Set<Problem> problems = new HashSet<>();
        ThreatHelper.addComponentProblems(packages, ACTIVITY_RULES, problems);
        ThreatHelper.collectPermissionProblems(packages, PERMISSION_RULES, problems);
        ThreatHelper.markPackages(this, packages, problems);
        ThreatHelper.addSystemProblems(this, whiteList, problems);
        // The cache is replaced, not merged: cleared first, then filled with the new problems,
        // then saved.
        menaceCache.getProblems().clear();
        menaceCache.addItems(problems);
        menaceCache.save();
        // Running apps and junk are refreshed on every full scan, before the listener is told.
        loadRunningApps();
        // Junk uses the full installed list, including system apps and skipped packages.
        loadJunkFiles(installed);
        if (listener != null) listener.onScanComplete(packages, problems);
    }

    /** Scans one newly installed package; an app with issues joins the menaces and its detail opens. */
    void handlePackageAdded(String packageName) {
        // Same skips as scan, except that system apps are not skipped here.
        if (packageName.equals(getPackageName()) || ThreatHelper.matchesAnyRule(packageName, SAFE_PACKAGES)
                || ThreatHelper.matchesAnyRule(packageName, ProblemFilters.getAppProblemSet(whiteList))) return;
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            // The package is gone again, so there is nothing to report.
            return;
        }
        AppIssue issue = ThreatHelper.updateAppProblem(this, new AppIssue(packageName));
        ThreatHelper.applyPermissionRules(info, issue, PERMISSION_RULES);
        ThreatHelper.collectActivities(info, issue, ACTIVITY_RULES, new ArrayList<ActivityInfo>());
        if (!issue.hasIssues()) return;
        menaceCache.addItem(issue);
        menaceCache.save();
        if (listener != null) listener.onProblemFound(issue);
        // NEW_TASK is required to start an activity from a service.
        startActivity(new Intent(this, ProblemDetailActivity.class).putExtra("packageName", packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Running apps other than this one and the system, with their memory (PSS) in KB. */
    void loadRunningApps() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        PackageManager pm = getPackageManager();
        List<AppInfo> found = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // One memory query per process.
                Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.pid});
                // getTotalPss is in KB; 0 when no memory info comes back.
                long kb = memory != null && memory.length > 0 ? memory[0].getTotalPss() : 0;
                // Without pkgList, the process name is tried as the package name.
                String[] pkgs = process.pkgList != null ? process.pkgList : new String[]{process.processName};
                for (String pkg : pkgs) {
                    if (pkg.equals(getPackageName())) continue;
                    try {
                        ApplicationInfo ai = pm.getApplicationInfo(pkg, 0);
                        if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
                        AppInfo info = new AppInfo(0, pkg);
                        // Found by indexOf, so this relies on AppInfo.equals matching packages.
                        // PSS is then summed across processes, e.g. 20000 KB + 5000 KB gives 25000
                        // KB.
                        int i = found.indexOf(info);
                        if (i >= 0) {
                            found.get(i).setSize(found.get(i).getSize() + kb);
                            continue;
                        }
                        info.setTitle(pm.getApplicationLabel(ai).toString());
                        info.setIcon(pm.getApplicationIcon(ai));
                        info.setSize(kb);
                        found.add(info);
                    } catch (PackageManager.NameNotFoundException e) {
                        // a process that is not an installed package
                    }
                }
            }
        }
        // The list is built outside the lock and swapped in one step, so readers holding the lock
        // never see it half filled.
        synchronized (apps) {
            apps.clear();
            apps.addAll(found);
        }
    }

    /** Cache size of each installed app, as the platform's storage stats report it. */
    void loadJunkFiles(List<PackageInfo> installed) {
        List<NameSize> junk = new ArrayList<>();
        // StorageStatsManager exists from O on; below that the junk list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStatsManager ssm = (StorageStatsManager) getSystemService(STORAGE_STATS_SERVICE);
            for (PackageInfo info : installed) {
                try {
                    long bytes = ssm.queryStatsForPackage(StorageManager.UUID_DEFAULT, info.packageName,
                            Process.myUserHandle()).getCacheBytes();
                    // Only apps with a positive cache size are listed.
                    if (bytes > 0) junk.add(new NameSize(info.packageName, bytes));
                } catch (Exception e) {
                    // no stats for this package (missing, or usage access not granted)
                }
            }
        }
        // The list is replaced as a whole on each scan.
        app.junkFiles = junk;
    }

    /** Launchable apps not locked yet; those asking for private data are pinned as suggestions. */
    public List<LockedAppEntry> getLockableApps() {
        PackageManager pm = getPackageManager();
        LockedAppsStore store = new LockedAppsStore(this);
        Set<String> seen = new HashSet<>();
        List<LockedAppEntry> out = new ArrayList<>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo ri : pm.queryIntentActivities(launcher, 0)) {
            String pkg = ri.activityInfo.packageName;
            // seen drops the second launcher activity of a package that has already been listed.
            if (pkg.equals(getPackageName()) || store.isLocked(pkg) || !seen.add(pkg)) continue;
            // LockedAppsStore keeps the package as the label (see its load), so the same order here.
            LockedAppEntry entry = new LockedAppEntry(AppUtils.getAppLabel(this, pkg), pkg, false);
            try {
                // Any permission flag pins the app as a suggestion.
                entry.setPinned(PermissionScanner.getPermissionFlags(pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS)) != 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A package removed between the two queries is left out.
                continue;
            }
            out.add(entry);
        }
        // Order comes from LockedAppEntry's natural ordering.
        Collections.sort(out);
        return out;
    }

    public MenaceCache getMenaceCache() {
        return menaceCache;
    }

    public WhitelistManager getWhitelist() {
        return whiteList;
    }

    public void setScanListener(ScanResultListener listener) {
        this.listener = listener;
    }

    /**
     * All three getters return the same live list. Iterate it under synchronized (apps), since
     * loadRunningApps replaces its contents.
     */
    public List<AppInfo> getAppInfos() {
        return apps;
    }

    public List<AppInfo> getAppCache() {
        return apps;
    }

    public List<AppInfo> getApps() {
        return apps;
    }
}
