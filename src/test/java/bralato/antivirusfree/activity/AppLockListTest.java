package bralato.antivirusfree.activity;

import static bralato.antivirusfree.activity.AppLockPatternTest.nextActivity;
import static bralato.antivirusfree.activity.AppLockPatternTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.Scanner;

import bralato.antivirusfree.R;
import bralato.antivirusfree.adapter.AppLockAdapter;
import bralato.antivirusfree.c.ImageRemover;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.recser.SVMyAccessibility;
import bralato.antivirusfree.recser.ScanServiceBinder;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.scanner.LockedAppsStore;
import bralato.antivirusfree.scanner.SortableItem;

/** App lock jobs 5-7 of issue 5: the lock list, the scan result's suggestion and the settings. */
@RunWith(RobolectricTestRunner.class)
public class AppLockListTest {
    static final String BANK = "com.example.bank";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * AsyncTasks queue here until runAll, so a test decides when background loading finishes.
     */
    final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void installLaunchableApp() {
        ShadowPausedAsyncTask.overrideExecutor(background);
        PackageInfo info = new PackageInfo();
        info.packageName = BANK;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = BANK;
        info.applicationInfo.nonLocalizedLabel = "Bank";
        // The package must be installed and also answer the launcher query below, or it is not
        // listed as lockable.
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = BANK;
        launcher.activityInfo.name = BANK + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        launcher.nonLocalizedLabel = "Bank";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    static String json(Application app) throws Exception {
        // Fails with FileNotFoundException before the store has written the file.
        try (Scanner in = new Scanner(new File(app.getFilesDir(), "apps_locked.json"), "UTF-8")) {
            // "\A" matches only at the start of the input, so the whole file comes back as one
            // token. An empty file throws NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }

    /** The laid-out row of the list whose name is shown as text. */
    static View row(RecyclerView list, String text) {
        // Apply adapter changes posted to the main looper before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 480 by 4000 layout makes the RecyclerView create child views. 4000 px is tall
        // enough that every row in these tests is attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_application_name);
            if (name != null && text.equals(name.getText().toString())) return list.getChildAt(i);
        }
        // Callers use the result directly, so a missing row fails with a NullPointerException.
        return null;
    }

    @Test
    public void lockingAndUnlockingRoundTripsThroughJsonFile() throws Exception {
        // Each check uses a new store, so the result comes from apps_locked.json and not from
        // memory.
        new LockedAppsStore(app).lockApp(new LockedAppEntry("Bank", BANK, true));
        assertTrue(json(app).contains(BANK));
        assertTrue(new LockedAppsStore(app).isLocked(BANK));
        // The store reports com.android.settings as locked even though it was never added.
        assertTrue(new LockedAppsStore(app).isLocked("com.android.settings"));
        new LockedAppsStore(app).unlockApp(new LockedAppEntry("Bank", BANK, false));
        assertFalse(json(app).contains(BANK));
        assertFalse(new LockedAppsStore(app).isLocked(BANK));
    }

    @Test
    public void lockListMovesAppBetweenSectionsAndRewritesJson() throws Exception {
        AppLockHomeActivity activity = Robolectric.buildActivity(AppLockHomeActivity.class).setup().get();
        // Runs the queued app list load. Before this the list has no rows.
        background.runAll();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_apps);
        AppLockAdapter adapter = (AppLockAdapter) list.getAdapter();
        // Section 0 holds the locked apps, and it starts empty.
        assertEquals(0, adapter.getNumberOfItemsInSection(0));

        ToggleButton toggle = (ToggleButton) row(list, "Bank").findViewById(R.id.toggle_lock);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertTrue(new LockedAppsStore(activity).isLocked(BANK));
        assertTrue(json(app).contains(BANK));
        // Locking moves the row into section 0.
        assertEquals(1, adapter.getNumberOfItemsInSection(0));
        View lockedRow = row(list, "Bank");
        assertTrue(((ToggleButton) lockedRow.findViewById(R.id.toggle_lock)).isChecked());

        // Tapping a locked row unlocks it and moves it back out of section 0.
        lockedRow.findViewById(R.id.la_item).performClick();
        assertFalse(new LockedAppsStore(activity).isLocked(BANK));
        assertFalse(json(app).contains(BANK));
        assertEquals(0, adapter.getNumberOfItemsInSection(0));

        // Menu.FIRST is the item that opens the settings screen.
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        assertEquals(AppLockSettingsActivity.class.getName(), nextActivity(activity));
    }

    /** Binding the scan service hands over a created SVMonitorShield, as on a device. */
    static void serveScanService(Application app) {
        // A created service wrapped in ScanServiceBinder, where StartTest uses the service's own
        // onBind result.
        SVMonitorShield service = Robolectric.buildService(SVMonitorShield.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SVMonitorShield.class), new ScanServiceBinder(service));
    }

    ScanningResultActivity resultScreenWithSuggestion() {
        serveScanService(app);
        ScanningResultActivity activity = Robolectric.buildActivity(ScanningResultActivity.class).setup().get();
        // Delivers the service connection before the suggestion button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.result_app_lock).performClick();
        // Commits the fragment transaction that shows the suggestion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void suggestionLocksCheckedAppsAndCloses() throws Exception {
        // With a pattern stored, Lock saves the checked apps without the permission steps.
        prefs().edit().putString("password", "1235").commit();
        ScanningResultActivity activity = resultScreenWithSuggestion();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_lockable_apps);
        row(list, "Bank").findViewById(R.id.checkbox_application).performClick();
        assertTrue(((CheckBox) row(list, "Bank").findViewById(R.id.checkbox_application)).isChecked());
        // The count line follows each check. One checked app gives app_lock_selected formatted
        // with 1.
        assertEquals(activity.getString(R.string.app_lock_selected, 1),
                ((TextView) activity.findViewById(R.id.tv_locked_count)).getText().toString());

        activity.findViewById(R.id.bt_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new LockedAppsStore(activity).isLocked(BANK));
        // Locking pops the suggestion fragment and removes its list.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(activity.findViewById(R.id.rv_lockable_apps));
    }

    void usageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void suggestionWithoutPatternWalksPermissionStepsToCreateScreen() {
        // Usage access is refused first, so the first click stops at the first step.
        usageAccess(AppOpsManager.MODE_IGNORED);
        // No pattern is stored in this test.
        ScanningResultActivity activity = resultScreenWithSuggestion();
        View lock = activity.findViewById(R.id.bt_lock);
        // Each click opens the settings screen for the first permission still missing, in this
        // order: usage access, overlay, accessibility.
        lock.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        usageAccess(AppOpsManager.MODE_ALLOWED);
        lock.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        lock.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The accessibility service counts as on when its flattened component name is in this
        // setting.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, SVMyAccessibility.class).flattenToString());
        lock.performClick();
        assertEquals(ResultAppLockCreatePasswordActivity.class.getName(), nextActivity(activity));
        // With no pattern yet, nothing is locked. The apps wait for the create screen.
        assertFalse(new LockedAppsStore(activity).isLocked(BANK));
    }

    @Test
    public void settingsSaveEachOptionAndListIntruderPhotos() {
        SortableItem photo = new SortableItem();
        photo.setAppName("Bank");
        photo.setFilePath("/sdcard/x.jpg");
        photo.setFileName("x.jpg");
        // One stored intruder photo, so the settings list must show exactly one row.
        new ImageRemover(app).insert(photo);
        AppLockSettingsActivity activity = Robolectric.buildActivity(AppLockSettingsActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_images)).getAdapter().getItemCount());

        activity.findViewById(R.id.checkbox_vibrate).performClick();
        activity.findViewById(R.id.switch_relock).performClick();
        activity.findViewById(R.id.rd_15).performClick();
        assertTrue(prefs().getBoolean("vibrate", false));
        assertTrue(prefs().getBoolean("relock_policy", false));
        // The default of 1 differs from 15, so passing proves the radio button wrote the value.
        assertEquals(15, prefs().getInt("timeout", 1));

        activity.findViewById(R.id.checkbox_selfie).performClick();
        // The selfie option first asks for the camera with request code 1122 and saves nothing
        // until the answer comes.
        assertEquals(1122, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(prefs().getBoolean("selfie", false));
        // A denial unchecks the box and leaves "selfie" false.
        activity.onRequestPermissionsResult(1122, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(((CheckBox) activity.findViewById(R.id.checkbox_selfie)).isChecked());
        assertFalse(prefs().getBoolean("selfie", false));
        activity.findViewById(R.id.checkbox_selfie).performClick();
        // Only a granted result stores true.
        activity.onRequestPermissionsResult(1122, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(prefs().getBoolean("selfie", false));

        activity.findViewById(R.id.tv_change_pattern).performClick();
        assertEquals(AppLockEditPasswordActivity.class.getName(), nextActivity(activity));
    }
}
