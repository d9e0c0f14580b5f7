package bralato.antivirusfree.recser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Matrix;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bralato.antivirusfree.anim.ControlPointTranslateAnimation;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.scanner.LockedAppsStore;
import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.NameCount;
import bralato.antivirusfree.scanner.NameKey;
import bralato.antivirusfree.scanner.PermissionScanner;
import bralato.antivirusfree.scanner.ScanConstants;
import bralato.antivirusfree.scanner.SlideItemAnimator;
import bralato.antivirusfree.scanner.ThreatHelper;
import bralato.antivirusfree.scanner.UnknownAppThreat;
import bralato.antivirusfree.scanner.UsbThreat;

/** The rules the scan rests on: permission flags, install source, skip lists, system threats, stored results. */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {
    Application app;
    SVMonitorShield shield;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test gets a freshly started service.
        shield = Robolectric.setupService(SVMonitorShield.class);
    }

    /**
     * Registers a package with the shadow package manager. fromPlay records the Play Store package
     * as its installer, which the scan reports as a Play install.
     */
    PackageInfo install(String pkg, boolean fromPlay, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        if (fromPlay) app.getPackageManager().setInstallerPackageName(pkg, "com.android.vending");
        return info;
    }

    /**
     * The scan's stored issue for pkg, or null when the scan did not list it.
     */
    AppIssue found(String pkg) {
        return ThreatHelper.findAppProblem(shield.getMenaceCache().getProblems(), pkg);
    }

    @Test
    public void permissionFlagsAndRiskLevel() {
        PackageInfo sms = install("com.example.sms", false, "android.permission.SEND_SMS", "android.permission.READ_CONTACTS");
        assertEquals(ScanConstants.FLAG_SMS_CALL | ScanConstants.FLAG_CONTACTS, PermissionScanner.getPermissionFlags(sms));
        // Fine location alone sets no flag. It only counts together with INTERNET, as the next
        // check shows.
        assertEquals(0, PermissionScanner.getPermissionFlags(install("com.example.gps", false,
                "android.permission.ACCESS_FINE_LOCATION")));
        assertEquals(ScanConstants.FLAG_LOCATION, PermissionScanner.getPermissionFlags(install("com.example.gpsnet", false,
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.INTERNET")));
        install("com.example.cam", false, "android.permission.CAMERA");
        install("com.example.none", false);
        PermissionScanner scanner = new PermissionScanner();
        // Levels as asserted: SMS plus contacts gives 3, camera alone gives 2, no permissions
        // gives 1.
        assertEquals(3, scanner.scanPackage(app, new AppIssue("com.example.sms")).level);
        assertEquals(2, scanner.scanPackage(app, new AppIssue("com.example.cam")).level);
        assertEquals(1, scanner.scanPackage(app, new AppIssue("com.example.none")).level);
    }

    @Test
    public void appsOutsidePlayAreIssuesWhilePlayAppsNeedARule() {
        install("com.example.sideloaded", false);
        install("com.example.playsms", true, "android.permission.SEND_SMS");
        install("com.example.playclean", true, "android.permission.INTERNET");
        PackageInfo ads = install("com.example.playads", true);
        ActivityInfo adActivity = new ActivityInfo();
        adActivity.name = "com.startapp.android.publish.AdActivity";
        adActivity.packageName = ads.packageName;
        ads.activities = new ActivityInfo[]{adActivity};
        // Installed again so the package manager holds the added ad activity.
        shadowOf(app.getPackageManager()).installPackage(ads);
        shield.scan();
        assertFalse(found("com.example.sideloaded").isGplayInstalled());
        // An app not installed from Play is an issue even with no permissions.
        assertTrue(found("com.example.sideloaded").hasIssues());
        assertTrue(found("com.example.playsms").isGplayInstalled());
        assertTrue(found("com.example.playsms").getPermissions().contains(new NameCount("android.permission.SEND_SMS", 1)));
        // A Play app whose only permission is INTERNET is not listed at all.
        assertEquals(null, found("com.example.playclean"));
        // A Play app with no risky permission is still listed for the ad activity it declares.
        assertTrue(found("com.example.playads").getActivities().contains(new NameKey(adActivity.name)));
    }

    @Test
    public void scanSkipsWhitelistedSafeSystemAndOwnApps() {
        shield.getWhitelist().addItem(new AppIssue("com.example.trusted"));
        install("com.example.trusted", false, "android.permission.SEND_SMS");
        install("com.google.helper", false, "android.permission.SEND_SMS");
        PackageInfo system = install("com.example.system", false, "android.permission.SEND_SMS");
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        // Reinstalled with the system flag set.
        shadowOf(app.getPackageManager()).installPackage(system);
        install("com.example.other", false, "android.permission.SEND_SMS");
        shield.scan();
        // Only com.example.other counts. The whitelisted package, com.google.helper and the system
        // app are all skipped even though each asks for SEND_SMS.
        assertEquals(1, shield.getMenaceCache().itemCount());
        assertTrue(found("com.example.other") != null);
    }

    @Test
    public void systemThreatsFollowSettingsUnlessWhitelisted() {
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 1);
        // Whitelisting the USB threat hides it even though ADB is on. The unknown-sources threat
        // is still reported.
        shield.getWhitelist().addItem(new UsbThreat());
        shield.scan();
        // A fresh instance finds the stored threat, so threats compare equal by kind.
        assertTrue(shield.getMenaceCache().getProblems().contains(new UnknownAppThreat()));
        assertFalse(shield.getMenaceCache().getProblems().contains(new UsbThreat()));
    }

    @Test
    public void menaceCacheSavesAndLoadsJson() {
        MenaceCache cache = new MenaceCache(app);
        AppIssue issue = new AppIssue("com.example.saved");
        issue.addPermission(new NameCount("android.permission.SEND_SMS", 1));
        issue.addActivity(new NameKey("com.vungle.Ad"));
        issue.setGplayInstalled(true);
        cache.addItem(issue);
        cache.addItem(new UsbThreat());
        cache.addItem(new UnknownAppThreat());
        cache.save();

        // A new cache reads what save wrote. The count covers the app issue and both system
        // threats.
        MenaceCache loaded = new MenaceCache(app);
        assertEquals(3, loaded.itemCount());
        assertTrue(loaded.getProblems().contains(new UsbThreat()));
        AppIssue back = ThreatHelper.findAppProblem(loaded.getProblems(), "com.example.saved");
        assertTrue(back.isGplayInstalled());
        assertTrue(back.isDangerous());
        assertTrue(back.getActivities().contains(new NameKey("com.vungle.Ad")));
        loaded.removeItem(back);
        loaded.save();
        // The removal survives save and reload. The threats stay, but no app issue is left.
        for (Problem p : new MenaceCache(app).getProblems()) assertFalse(p instanceof AppIssue);
    }

    @Test
    public void lockableAppsPinPrivacyAppsAndSkipLockedOnes() {
        // The own package gets a launcher entry but no install, and it must still be left out.
        for (String pkg : new String[]{"com.example.chat", "com.example.clock", "com.example.bank", app.getPackageName()}) {
            if (!pkg.equals(app.getPackageName())) install(pkg, true, pkg.endsWith("chat") ? "android.permission.READ_CONTACTS" : "android.permission.INTERNET");
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = pkg;
            ri.activityInfo.name = pkg + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
        }
        new LockedAppsStore(app).lockApp(new LockedAppEntry("Bank", "com.example.bank", true));
        List<LockedAppEntry> apps = shield.getLockableApps();
        // Bank is already locked and the own package is excluded, which leaves chat and clock.
        assertEquals(2, apps.size());
        // The label here equals the package name. The READ_CONTACTS app comes first and is pinned;
        // the INTERNET-only one is not.
        assertEquals("com.example.chat", apps.get(0).getLabel());
        assertTrue(apps.get(0).isPinned());
        assertFalse(apps.get(1).isPinned());
    }

    @Test
    public void removedRowSlidesOutAndFinishesAndACurveFollowsItsControlPoint() {
        final List<RecyclerView.ViewHolder> finished = new ArrayList<>();
        SlideItemAnimator animator = new SlideItemAnimator() {
            @Override public void onRemoveFinished(RecyclerView.ViewHolder item) { finished.add(item); }
        };
        RecyclerView.ViewHolder row = new RecyclerView.ViewHolder(new View(app)) {};
        assertTrue(animator.animateRemove(row));
        animator.runPendingAnimations();
        // Advance the main looper by a second so the slide-out ends and reports its finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(animator.isRunning());
        assertEquals(Arrays.asList(row), finished);

        // Start and end share x, so only the control point moves it sideways.
        Animation curve = new ControlPointTranslateAnimation(0, 0, 0, 100, 50, 0);
        curve.initialize(10, 10, 10, 10);
        curve.setInterpolator(new LinearInterpolator());
        curve.setDuration(100);
        curve.setStartTime(0);
        Transformation t = new Transformation();
        // Time 50 of 100 with a linear interpolator gives t = 0.5. The asserted 25s match a
        // quadratic curve: x = 2·0.5·0.5·50 = 25, y = 0.5²·100 = 25.
        curve.getTransformation(50, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        assertEquals(25f, m[Matrix.MTRANS_X], 0.01f);
        assertEquals(25f, m[Matrix.MTRANS_Y], 0.01f);
    }
}
