package bralato.antivirusfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.activity.SafeBoxActivity;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.ProtectionState;

/** The main screen, the antivirus page, a scan end to end, the result summary, the safe screen and the install watcher. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    Application app;
    SVMonitorShield shield;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs AsyncTask work inline on the calling thread, so one idle() carries a scan through
        // to the activity it starts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shield = Robolectric.setupService(SVMonitorShield.class);
        // Any bind to SVMonitorShield gets this instance's binder, so screens see the cache and
        // whitelist the tests seed.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SVMonitorShield.class), shield.onBind(null));
    }

    static void install(String pkg, boolean fromPlay, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = "App " + pkg.substring(pkg.lastIndexOf('.') + 1);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).installPackage(info);
        // Only Play installs get an installer name; the others have none and are expected to
        // report isGplayInstalled() false.
        if (fromPlay) context.getPackageManager().setInstallerPackageName(pkg, "com.android.vending");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    void assertOpens(View view, Class<?> screen) {
        view.performClick();
        idle();
        // Each check consumes one started activity; if the click starts nothing, nextActivity() is
        // null and this line throws.
        assertEquals(screen.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenStartsServiceAndOpensEachFeature() {
        // One cached issue before the screen is built is what makes bt_result visible; without it
        // the button is GONE.
        shield.getMenaceCache().addItem(new AppIssue("com.example.old"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(SVMonitorShield.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bt_result).getVisibility());
        assertOpens(main.findViewById(R.id.bt_result), ResultActivity.class);
        assertOpens(main.findViewById(R.id.main_scan), AVMainActivity.class);
        assertOpens(main.findViewById(R.id.main_whitelist), IgnoredListActivity.class);
        assertOpens(main.findViewById(R.id.main_cooler), CpuCoolerActivity.class);
        assertOpens(main.findViewById(R.id.main_vault), SafeBoxActivity.class);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Without usage-stats access, app lock leads to the usage access settings instead of a
        // lock screen.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        main.findViewById(R.id.main_applock).performClick();
        idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextActivity().getAction());
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertOpens(main.findViewById(R.id.main_applock), AppLockCreatePasswordActivity.class);
        // Once any password is stored under "App_Lock_Settings", app lock opens the home screen
        // instead of password creation.
        app.getSharedPreferences("App_Lock_Settings", 0).edit().putString("password", "1235").commit();
        assertOpens(main.findViewById(R.id.main_applock), AppLockHomeActivity.class);
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_about));
        assertEquals(AboutActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_phone_info));
        assertEquals(PhoneInfoActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenHidesResultsButtonWithoutProblems() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.bt_result).getVisibility());
    }

    @Test
    public void antivirusPageRotatesRingAndStartsScanning() {
        AVMainActivity page = Robolectric.buildActivity(AVMainActivity.class).setup().get();
        Animation ring = page.findViewById(R.id.iv_start_scan_anim).getAnimation();
        assertEquals(1000, ring.getDuration());
        assertEquals(Animation.INFINITE, ring.getRepeatCount());
        assertOpens(page.findViewById(R.id.iv_start_scan), ScanningActivity.class);
    }

    @Test
    public void scanFindsRiskyAppAndSummaryShowsIt() throws Exception {
        install("com.example.risky", false, "android.permission.SEND_SMS", "android.permission.READ_CONTACTS");
        install("com.example.play", true, "android.permission.INTERNET");
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        // StorageStats has no public constructor, so cacheBytes is set by reflection: 3 MB is
        // 3,145,728 bytes, and the summary shows "3".
        ReflectionHelpers.setField(stats, "cacheBytes", 3L * 1024 * 1024);
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, "com.example.risky", Process.myUserHandle(), stats);

        ScanningActivity scanning = Robolectric.buildActivity(ScanningActivity.class).setup().get();
        idle();
        // With tasks inline and the looper idled, the scan completes during setup and the screen
        // finishes itself.
        assertTrue(scanning.isFinishing());
        assertTrue(ProtectionState.getInstance(app).isEnabled());
        Intent next = nextActivity();
        assertEquals(ScanningResultActivity.class.getName(), next.getComponent().getClassName());

        MenaceCache saved = new MenaceCache(app);
        // Only the side-loaded app with SMS and contacts permissions is saved; the Play app asking
        // only for INTERNET is not.
        assertEquals(1, saved.itemCount());
        AppIssue issue = (AppIssue) saved.getProblems().iterator().next();
        assertEquals("com.example.risky", issue.getPackageName());
        assertFalse(issue.isGplayInstalled());
        assertEquals(2, issue.getPermissions().size());

        ScanningResultActivity result = Robolectric.buildActivity(ScanningResultActivity.class, next).setup().get();
        idle();
        // Compared verbatim, including the unpluralised "issues".
        assertEquals("Found 1 issues", result.tv_num_of_issues.getText().toString());
        assertEquals(View.VISIBLE, result.result_application.getVisibility());
        assertEquals("2", result.tv_application.getText().toString());
        assertEquals(View.VISIBLE, result.result_junk_files.getVisibility());
        assertEquals("3", result.tv_junk_files_size.getText().toString());

        result.result_application.performClick();
        idle();
        assertEquals(View.GONE, result.result_layout.getVisibility());
        // The detail fragment replaces the summary inside R.id.container, so its list is found
        // under the container's first child.
        RecyclerView rows = (RecyclerView) ((ViewGroup) result.findViewById(R.id.container)).getChildAt(0)
                .findViewById(R.id.rv_problems);
        // A RecyclerView has no child rows until it is measured and laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertTrue(texts(rows).contains("App risky"));
        // Back pops the detail and brings the summary layout back.
        result.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, result.result_layout.getVisibility());
    }

    static String texts(View view) {
        // Depth-first text of every TextView, one per line; other views add nothing, so contains()
        // matches any row label.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void cleanScanOpensSafeScreenWhoseTextAppearsAfterFirstAnimation() {
        install("com.example.clean", true, "android.permission.INTERNET");
        // One Play-installed app with only INTERNET yields no issue, so the scan opens the safe
        // screen.
        Robolectric.buildActivity(ScanningActivity.class).setup();
        idle();
        Intent next = nextActivity();
        assertEquals(SafeActivity.class.getName(), next.getComponent().getClassName());

        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class, next).setup().get();
        // The text shows only after the first animation, so two seconds of looper time are run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, safe.safeView.getVisibility());
    }

    @Test
    public void installWatcherScansNewAppAndForgetsRemovedOne() {
        install("com.example.fresh", false, "android.permission.CAMERA");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fresh")));
        idle();
        Intent detail = nextActivity();
        assertEquals(ProblemDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("com.example.fresh", detail.getStringExtra("packageName"));
        // Looks up with a fresh AppIssue, so a match relies on equality by package name.
        assertTrue(new MenaceCache(app).getProblems().contains(new AppIssue("com.example.fresh")));

        shield.getWhitelist().addItem(new AppIssue("com.example.fresh"));
        // An update arrives as REMOVED then ADDED, both with EXTRA_REPLACING; neither may open a
        // detail screen or drop the whitelist entry.
        Intent update = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.fresh"));
        app.sendBroadcast(update.putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fresh"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        idle();
        assertNull(nextActivity());
        assertEquals(1, shield.getWhitelist().itemCount());

        // A real removal, without EXTRA_REPLACING, clears the package from both the saved cache
        // and the whitelist.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.fresh")));
        idle();
        assertEquals(0, new MenaceCache(app).itemCount());
        assertEquals(0, shield.getWhitelist().itemCount());
    }

    @Test
    public void whitelistedNewAppIsNotReported() {
        // Whitelisted before the install broadcast, so the app is neither opened nor cached.
        shield.getWhitelist().addItem(new AppIssue("com.example.trusted"));
        install("com.example.trusted", false, "android.permission.SEND_SMS");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.trusted")));
        idle();
        assertNull(nextActivity());
        for (Problem p : shield.getMenaceCache().getProblems()) assertFalse(p.equals(new AppIssue("com.example.trusted")));
    }
}
