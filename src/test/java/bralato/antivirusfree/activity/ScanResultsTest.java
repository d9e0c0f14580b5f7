package bralato.antivirusfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.adapter.ScanResultAdapter;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.UsbThreat;
import bralato.antivirusfree.scanner.WhitelistManager;

/** Scan results (issue 4): problem list, detail, last results, detail screen, ignored list. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultsTest {
    static final String SPY = "com.example.spy", MAPS = "com.example.maps";
    Application app;
    SVMonitorShield shield;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        install(SPY, "Spy Dialer", "android.permission.SEND_SMS", "android.permission.READ_CONTACTS");
        install(MAPS, "Maps", "android.permission.ACCESS_FINE_LOCATION", "android.permission.INTERNET");
        // With ADB on, the scan reports the USB threat.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        shield = Robolectric.setupService(SVMonitorShield.class);
        // Screens bind to the same shield the tests scan, so they see its caches.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SVMonitorShield.class), shield.onBind(null));
        // Fills the menace cache before any screen opens.
        shield.scan();
    }

    void install(String pkg, String label, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a list as the texts of their visible TextViews, joined by spaces. */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i)).trim());
        return out;
    }

    static String text(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        String s = "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += text(((ViewGroup) v).getChildAt(i));
        return s;
    }

    static void tapRow(RecyclerView list, String startsWith) {
        List<String> texts = rows(list);
        // Every row starting with the prefix is clicked, not just the first. Indexes match
        // children because all rows are laid out.
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).startsWith(startsWith)) list.getChildAt(i).performClick();
        idle();
    }

    static void confirm(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    boolean whitelisted(Problem p) {
        return new WhitelistManager(app).getProblems().contains(p);
    }

    boolean menaced(Problem p) {
        return new MenaceCache(app).getProblems().contains(p);
    }

    ScanningResultActivity openProblemList() {
        ScanningResultActivity activity = Robolectric.buildActivity(ScanningResultActivity.class).setup().get();
        idle();
        activity.result_application.performClick();
        idle();
        return activity;
    }

    @Test
    public void problemListShowsSortedSectionsAndItsButtonMarksApplicationsChecked() {
        // The setUp scan ran before this setting existed, so scan again to find it.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 1);
        shield.scan();
        ScanningResultActivity activity = openProblemList();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_problems);
        List<String> rows = rows(list);
        // Rows are a header, then apps with high risk before medium, then the system header.
        // SEND_SMS with READ_CONTACTS rates high, and location with INTERNET rates medium.
        assertEquals(Arrays.asList("Applications", "Spy Dialer High risk", "Maps Medium risk", "System"), rows.subList(0, 4));
        // the system rows come in no set order
        assertEquals(new HashSet<>(Arrays.asList(activity.getString(R.string.usb_title), "Unknown sources are allowed")),
                new HashSet<>(rows.subList(4, rows.size())));

        activity.findViewById(R.id.bt_applications_checked).performClick();
        idle();
        // Confirming pops the list and hides the applications result.
        assertTrue(activity.applicationsChecked);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.GONE, activity.result_application.getVisibility());
    }

    @Test
    public void recycledSystemRowStillShowsRiskWhenReboundAsApp() {
        ScanResultAdapter adapter = new ScanResultAdapter(app, new ArrayList<>(shield.getMenaceCache().getProblems()));
        // Positions are 0 Applications, 1 Spy Dialer, 2 Maps, 3 System, 4 USB. The holder uses the
        // app row type, and the USB row binds into the same type.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 4); // the USB row
        adapter.onBindViewHolder(holder, 1); // the Spy Dialer row
        // Binding a system row hides the risk label, so an app row must show it again.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_result_risk).getVisibility());
    }

    @Test
    public void detailListsWarningsAndTrustWhitelistsTheApp() {
        ScanningResultActivity activity = openProblemList();
        tapRow((RecyclerView) activity.findViewById(R.id.rv_problems), "Spy Dialer");
        assertEquals("Spy Dialer", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        // One row each for READ_CONTACTS and SEND_SMS, then the title_installedGPlay row that
        // every installed app gets in these tests.
        assertEquals(Arrays.asList(activity.getString(R.string.access_contact) + " " + activity.getString(R.string.Access_contact_2),
                activity.getString(R.string.cost_money) + " " + activity.getString(R.string.Lost_money2),
                activity.getString(R.string.title_installedGPlay) + " " + activity.getString(R.string.installedGPlay_message)),
                rows((RecyclerView) activity.findViewById(R.id.rv_warning_problem)));

        activity.findViewById(R.id.bt_trust_app).performClick();
        confirm(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the dialog changes nothing.
        assertTrue(menaced(new AppIssue(SPY)));
        activity.findViewById(R.id.bt_trust_app).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(whitelisted(new AppIssue(SPY)));
        assertFalse(menaced(new AppIssue(SPY)));
        List<String> left = rows((RecyclerView) activity.findViewById(R.id.rv_problems));
        assertEquals("Maps Medium risk", left.get(1));
        // What remains is Applications, Maps, System and USB.
        assertEquals(4, left.size());
    }

    @Test
    public void uninstalledAppLeavesTheMenaceListOnResume() {
        ActivityController<ScanningResultActivity> controller = Robolectric.buildActivity(ScanningResultActivity.class).setup();
        idle();
        ScanningResultActivity activity = controller.get();
        activity.result_application.performClick();
        idle();
        tapRow((RecyclerView) activity.findViewById(R.id.rv_problems), "Maps");
        activity.findViewById(R.id.bt_uninstall_app).performClick();
        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // Uninstalling only asks the system with a package: URI. The cache is not updated yet.
        assertEquals(Uri.parse("package:" + MAPS), delete.getData());

        controller.pause();
        shadowOf(app.getPackageManager()).deletePackage(MAPS);
        // The cache drops packages that are gone when the screen resumes.
        controller.resume();
        idle();
        assertFalse(menaced(new AppIssue(MAPS)));
        assertFalse(rows((RecyclerView) activity.findViewById(R.id.rv_problems)).contains("Maps Medium risk"));
    }

    @Test
    public void systemThreatOpensSettingsAndAnIgnoredThreatIsNotFoundAgain() {
        ScanningResultActivity activity = openProblemList();
        tapRow((RecyclerView) activity.findViewById(R.id.rv_problems), activity.getString(R.string.usb_title));
        activity.findViewById(R.id.bt_open_setting).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        activity.findViewById(R.id.bt_ignore_setting).performClick();
        idle();
        assertTrue(whitelisted(new UsbThreat()));
        assertFalse(menaced(new UsbThreat()));
        // A whitelisted threat stays out of the cache even after a new scan.
        shield.scan();
        assertFalse(menaced(new UsbThreat()));
    }

    @Test
    public void lastResultsResolveAProblemAndTheSafeButtonOpensSafeScreen() {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_results);
        tapRow(list, "Spy Dialer");
        // Tapping a row shows the detail as a fragment tagged PROBLEM_DETAIL on this screen.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PROBLEM_DETAIL"));
        activity.findViewById(R.id.bt_trust_app).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(whitelisted(new AppIssue(SPY)));
        assertFalse(menaced(new AppIssue(SPY)));
        // The trusted app leaves this list at once.
        assertEquals(Arrays.asList("Applications", "Maps Medium risk", "System", activity.getString(R.string.usb_title)), rows(list));

        activity.findViewById(R.id.bt_result_safe).performClick();
        assertEquals(SafeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    ProblemDetailActivity installAndOpenDetail(String pkg, String label) {
        install(pkg, label, "android.permission.CAMERA");
        // Installing through the shadow sends no broadcast, so it is sent by hand. The app then
        // starts the detail screen for the new package.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProblemDetailActivity.class.getName(), intent.getComponent().getClassName());
        ProblemDetailActivity activity = Robolectric.buildActivity(ProblemDetailActivity.class, intent).setup().get();
        idle();
        assertEquals(label, ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        // The new package is added to the cache before the screen is shown.
        assertTrue(menaced(new AppIssue(pkg)));
        return activity;
    }

    @Test
    public void detailScreenOfANewInstallTrustsOrIgnoresTheApp() {
        ProblemDetailActivity trusted = installAndOpenDetail("com.example.cam", "Cam");
        // CAMERA gives a single permission warning.
        assertEquals(Arrays.asList(app.getString(R.string.access_camera) + " " + app.getString(R.string.threat_camera2),
                app.getString(R.string.title_installedGPlay) + " " + app.getString(R.string.installedGPlay_message)),
                rows((RecyclerView) trusted.findViewById(R.id.rv_warning_problem)));
        trusted.findViewById(R.id.bt_trust_app).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(whitelisted(new AppIssue("com.example.cam")));
        assertFalse(menaced(new AppIssue("com.example.cam")));
        assertTrue(trusted.isFinishing());

        ProblemDetailActivity ignored = installAndOpenDetail("org.example.snap", "Snap");
        // On this screen, ignoring also whitelists the app and closes the screen.
        ignored.findViewById(R.id.bt_ignore_setting).performClick();
        assertTrue(whitelisted(new AppIssue("org.example.snap")));
        assertFalse(menaced(new AppIssue("org.example.snap")));
        assertTrue(ignored.isFinishing());
    }

    @Test
    public void ignoredListUnignoresAThreatThatTheNextScanFindsAgain() {
        shield.getWhitelist().addItem(new UsbThreat());
        shield.getWhitelist().addItem(new AppIssue(SPY));
        // Without save the whitelist would not reach the file that WhitelistManager and the
        // screens read.
        shield.getWhitelist().save();
        shield.scan();
        assertFalse(menaced(new UsbThreat()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_whitelist).performClick();
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        IgnoredListActivity activity = Robolectric.buildActivity(IgnoredListActivity.class, intent).setup().get();
        idle();
        TextView count = (TextView) activity.findViewById(R.id.tv_ignored_count);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_ignored);
        // The ignored list titles the USB threat with a different string than the problem list.
        String usb = app.getString(R.string.system_app_usb_menace_title);
        assertTrue(rows(list).containsAll(Arrays.asList("Spy Dialer", usb)));
        assertEquals("2 " + app.getString(R.string.apps_ignored), count.getText().toString());

        tapRow(list, usb);
        // Cancelling keeps the threat ignored.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(whitelisted(new UsbThreat()));
        tapRow(list, usb);
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertFalse(whitelisted(new UsbThreat()));
        assertEquals(Arrays.asList("Spy Dialer"), rows(list));
        // The count follows the removal.
        assertEquals("1 " + app.getString(R.string.apps_ignored), count.getText().toString());
        shield.scan();
        // Once unignored, the next scan reports the threat again.
        assertTrue(menaced(new UsbThreat()));
    }
}
