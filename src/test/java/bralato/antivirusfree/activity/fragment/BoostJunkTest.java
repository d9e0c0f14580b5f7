package bralato.antivirusfree.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.ScanningResultActivity;
import bralato.antivirusfree.recser.SVBooster;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.recser.SVMyAccessibility;
import bralato.antivirusfree.scanner.AppInfo;
import bralato.antivirusfree.util.app;

/** Phone boost and junk files on the scan result screen (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class BoostJunkTest {
    Application context;
    ActivityManager am;
    SVMonitorShield shield;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Caches of 2 MB and 5 MB give the 7 MB junk total, with Chat listed first as the larger.
        install("com.example.game", "Game", 2);
        install("com.example.chat", "Chat", 5);
        shield = Robolectric.setupService(SVMonitorShield.class);
        // Binds by intent to these very instances, so the screens and the test share one shield
        // and one booster.
        bindable(SVMonitorShield.class, shield.onBind(null));
        bindable(SVBooster.class, Robolectric.setupService(SVBooster.class).onBind(null));
        shadowOf(am).setProcesses(Arrays.asList(process("com.example.game", 21), process("com.example.chat", 22)));
        // The scan must follow the installs and the process list, because the result screen shows
        // only what it found.
        shield.scan();
    }

    void bindable(Class<?> service, IBinder binder) {
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(new Intent(context, service),
                new ComponentName(context, service), binder);
    }

    /** An app with a cache of cacheMb MB. */
    void install(String pkg, String label, int cacheMb) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        // The long literal keeps the product in long arithmetic; 5 MB is 5,242,880 bytes.
        ReflectionHelpers.setField(stats, "cacheBytes", cacheMb * 1024L * 1024);
        shadowOf(context.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }

    static ActivityManager.RunningAppProcessInfo process(String pkg, int pid) {
        return new ActivityManager.RunningAppProcessInfo(pkg, pid, new String[]{pkg});
    }

    /** Memory of the running apps the scan found, in KB (the platform shadow reports none). */
    void sizes(long gameKb, long chatKb) {
        for (AppInfo info : shield.getAppInfos()) {
            // Sizes are in KB: 300 * 1024 shows as "300MB". Every app other than the game gets
            // chatKb.
            info.setSize(info.getPackageName().equals("com.example.game") ? gameKb : chatKb);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the boost and refresh tasks, which run on their own threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 20 ms, about four seconds, idling each time so posted results
        // land; on timeout it just returns and the next assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
    }

    ScanningResultActivity resultScreen() {
        ScanningResultActivity result = Robolectric.buildActivity(ScanningResultActivity.class).setup().get();
        idle();
        return result;
    }

    static List<String> rows(RecyclerView list) {
        // Exact specs give the rows room to lay out; child 1 is read as the label and child 2 as
        // the size.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            out.add(((TextView) row.getChildAt(1)).getText() + " " + ((TextView) row.getChildAt(2)).getText());
        }
        return out;
    }

    static String text(ScanningResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    PhoneBoostFragment openBoost(ScanningResultActivity result) {
        result.findViewById(R.id.result_booster).performClick();
        idle();
        return (PhoneBoostFragment) result.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void boostClosesCheckedAppsAndTheCardGoes() throws Exception {
        sizes(300 * 1024, 1200 * 1024);
        // Listing SVMyAccessibility as enabled lets the boost run instead of guiding to the
        // accessibility settings.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(context, SVMyAccessibility.class).flattenToShortString());
        ScanningResultActivity result = resultScreen();
        // 300 MB plus 1200 MB.
        assertEquals("1500", text(result, R.id.tv_phone_boost));
        PhoneBoostFragment boost = openBoost(result);
        assertEquals("1500", text(result, R.id.tv_memory_boost));
        RecyclerView list = (RecyclerView) result.findViewById(R.id.rv_running_apps);
        assertEquals(Arrays.asList("Game 300MB", "Chat 1200MB"), rows(list));

        // Checks only Chat, so the button reads 1200MB and only Chat is closed.
        list.getChildAt(1).findViewById(R.id.checkbox_application).performClick();
        assertEquals(context.getString(R.string.boost) + " 1200MB", text(result, R.id.tv_boost));
        assertTrue(boost.bound);
        result.findViewById(R.id.tv_boost).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_dialog_ok).performClick();
        assertEquals("com.example.chat", shadowOf(am).getBackgroundPackage());

        View card = result.findViewById(R.id.result_booster);
        waitFor(() -> card.getVisibility() == View.GONE);
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(0, result.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(shield.getApps().isEmpty());
    }

    /** The booster's overlay among the window manager's views, or null. */
    View overlay() {
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (view.findViewById(R.id.bt_boost_back) != null) return view;
        }
        return null;
    }

    @Test
    public void overlayBackButtonTakesTheOverlayAwayWithNothingCheckedAndDuringABoost() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(context, SVMyAccessibility.class).flattenToShortString());
        // Runs once with nothing checked and once with Chat checked, rescanning each pass to
        // refill the list.
        for (boolean checked : new boolean[]{false, true}) {
            shield.scan();
            sizes(300 * 1024, 1200 * 1024);
            ScanningResultActivity result = resultScreen();
            openBoost(result);
            RecyclerView list = (RecyclerView) result.findViewById(R.id.rv_running_apps);
            rows(list);
            if (checked) list.getChildAt(1).findViewById(R.id.checkbox_application).performClick();
            result.findViewById(R.id.tv_boost).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_ok).performClick();
            overlay().findViewById(R.id.bt_boost_back).performClick();
            assertNull(overlay());
            // Waits for the fragment to pop so the next pass starts from the summary.
            waitFor(() -> result.getSupportFragmentManager().getBackStackEntryCount() == 0);
        }
    }

    @Test
    public void boostWithAccessibilityOffGuidesToItsSettings() {
        sizes(300 * 1024, 1200 * 1024);
        ScanningResultActivity result = resultScreen();
        openBoost(result);
        result.findViewById(R.id.tv_boost).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_ok).performClick();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(context).getNextStartedActivity().getAction());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Turned away at the settings step, so neither app is removed.
        assertEquals(2, shield.getApps().size());
    }

    @Test
    public void selectedSizeFollowsChecksInMegabytes() {
        // 2048 KB and 5120 KB are 2 and 5 MB: both checked gives 7, and unchecking the game leaves
        // 5.
        sizes(2048, 5120);
        ScanningResultActivity result = resultScreen();
        PhoneBoostFragment boost = openBoost(result);
        RecyclerView list = (RecyclerView) result.findViewById(R.id.rv_running_apps);
        rows(list);
        list.getChildAt(0).findViewById(R.id.checkbox_application).performClick();
        list.getChildAt(1).findViewById(R.id.checkbox_application).performClick();
        assertEquals(7, boost.selectedSize);
        list.getChildAt(0).findViewById(R.id.checkbox_application).performClick();
        assertEquals(5, boost.selectedSize);
        assertEquals(context.getString(R.string.boost) + " 5MB", text(result, R.id.tv_boost));
    }

    @Test
    public void junkListsLargestFirstAndCleaningEmptiesIt() throws Exception {
        ScanningResultActivity result = resultScreen();
        assertEquals("7", text(result, R.id.tv_junk_files_size));
        result.findViewById(R.id.result_junk_files).performClick();
        idle();
        assertEquals("7.0 MB", text(result, R.id.tv_junk_total));
        assertEquals(Arrays.asList("Chat 5.0 MB", "Game 2.0 MB"), rows((RecyclerView) result.findViewById(R.id.rv_junk_files)));

        result.findViewById(R.id.bt_clean_junk).performClick();
        View card = result.findViewById(R.id.result_junk_files);
        waitFor(() -> card.getVisibility() == View.GONE);
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(0, result.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(app.junkFiles.isEmpty());
    }

    @Test
    public void emptyListsHideTheirCards() {
        // Emptying both lists before the screen is built hides both cards.
        shield.getAppInfos().clear();
        app.junkFiles.clear();
        ScanningResultActivity result = resultScreen();
        assertEquals(View.GONE, result.findViewById(R.id.result_booster).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.result_junk_files).getVisibility());
    }
}
