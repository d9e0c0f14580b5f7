package bralato.antivirusfree.util;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import bralato.antivirusfree.MyApplication;
import bralato.antivirusfree.recser.SVMyAccessibility;
import bralato.antivirusfree.scanner.ProblemItem;

/**
 * Static helpers for packages, files, system settings and the CPU cooler's running-app list.
 */
public class AppUtils {
    /** Packages the cooler never lists; this app's own package. */
    public static List<String> whitelist;
    public static int taskCount;

    public static void initialize(Context context) {
        // The whitelist is built once. Later calls, even with another context, keep the first
        // list.
        if (whitelist == null) {
            whitelist = new ArrayList<>();
            whitelist.add(context.getPackageName());
        }
    }

    public static void init() {
        // Uses the application instance as context.
        initialize(MyApplication.getInstance());
    }

    public static void prepare() {
        init();
    }

    /** 1 when no item of the list is the named process or package yet, else 0. */
    public static int countInList(List<ProblemItem> items, String name) {
        // Matches on the description, which holds the process or package name. The int result lets
        // callers sum the calls into a count of new names.
        for (ProblemItem item : items) {
            if (name.equals(item.getDescription())) {
                return 0;
            }
        }
        return 1;
    }

    /** 1 when the name is not in the whitelist, else 0. */
    public static int countInWhitelist(List<String> list, String name) {
        return list.contains(name) ? 0 : 1;
    }

    public static String getPriorityName(int priority) {
        // Any value above 1 is High; 0 and negatives are Low.
        return priority > 1 ? "High" : priority == 1 ? "Medium" : "Low";
    }

    public static long getAvailableMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Bytes the system reports as available now, not the device total.
        return info.availMem;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which reads as offline.
        return info != null && info.isConnected();
    }

    /** Asks the system to free every app's cache; where the platform refuses, the list is kept. */
    public static void clearJunkFiles(Context context) {
        try {
            // Asking for Long.MAX_VALUE bytes makes the system free as much cache as it can. The
            // list is cleared right after the call, without waiting for the observer.
            context.getPackageManager().freeStorageAndNotify(Long.MAX_VALUE, new CacheClearObserver());
            app.junkFiles.clear();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // Capped at 4 so "KMGT" is never indexed past T. Example: 1536 gives unit 1 and "1.5 KB";
        // 5 * 1024^3 gives "5.0 GB".
        int unit = Math.min(4, (int) (Math.log(bytes) / Math.log(1024)));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGT".charAt(unit - 1));
    }

    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the package name when the package is not installed, so callers always
            // get text.
            return packageName;
        }
    }

    public static String getAppLabel(Context context, String packageName) {
        return getAppName(context, packageName);
    }

    public static Drawable getAppIcon(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // Packages that are not installed get the generic activity icon instead of null.
            return pm.getDefaultActivityIcon();
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static boolean isInstalledFromPlayStore(Context context, String packageName) {
        try {
            // A null installer, as for sideloaded or preinstalled apps, gives false. An unknown
            // package throws IllegalArgumentException, which also gives false.
            return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(packageName));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean hasPermission(PackageInfo info, String permission) {
        // requestedPermissions is null when the app requests no permissions.
        return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
    }

    /** Prefix match, as ScanConstants.SAFE_PACKAGE_PREFIXES describes (a rule without a final dot matches any continuation). */
    public static boolean matchesPackage(String packageName, String rule) {
        // Example: rule "com.google" also matches "com.googlex.app", while "com.google." matches
        // only its sub-packages.
        return packageName.startsWith(rule);
    }

    public static String getDataDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void writeFile(String path, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    /** The file's text, or "" when it cannot be read. */
    public static String readFile(Context context, String path) {
        try (Scanner scanner = new Scanner(new FileInputStream(path), "UTF-8")) {
            // The \A delimiter makes next() return the whole file as one token. An empty file has
            // no token and gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            return "";
        }
    }

    /** The object saved in the app's private file, or null when there is none or it cannot be read. */
    public static Object readObject(Context context, String fileName) {
        // Any failure, a missing file as well as an unreadable or changed class, gives null.
        // Callers cannot tell absence from damage.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeObject(Context context, Object object, String fileName) throws IOException {
        // Without MODE_APPEND the file's earlier content is replaced.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        }
    }

    public static boolean isUsbDebuggingEnabled(Context context) {
        // A missing setting is read as 0, which is off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isUsbEnabled(Context context) {
        return isUsbDebuggingEnabled(context);
    }

    public static void openUsbSettings(Context context) {
        openSettings(context, Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
    }

    public static boolean isUnknownSourcesEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
    }

    public static void openSecuritySettings(Context context) {
        openSettings(context, Settings.ACTION_SECURITY_SETTINGS);
    }

    private static void openSettings(Context context, String action) {
        // NEW_TASK lets callers pass a context that is not an activity.
        context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The platform may return only the caller's own services here. That is enough when
        // serviceClass belongs to this app.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static Intent getHomeIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Usage access, which the app lock needs to see the foreground app. */
    public static boolean hasAppLockPermission(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT reads as not granted.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    public static void requestAppLockPermission(Context context) {
        openSettings(context, Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        // A colon-separated list of flattened component names; null when no service is enabled.
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        ComponentName own = new ComponentName(context, SVMyAccessibility.class);
        if (enabled != null) {
            for (String name : enabled.split(":")) {
                // Comparing parsed names accepts both the full and the short ".Class" form, which
                // a plain string comparison would not.
                if (own.equals(ComponentName.unflattenFromString(name))) {
                    return true;
                }
            }
        }
        return false;
    }
}
