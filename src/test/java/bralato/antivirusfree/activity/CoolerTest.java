package bralato.antivirusfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.Prefs;
import bralato.antivirusfree.widget.actionview.ActionView;
import bralato.antivirusfree.widget.actionview.BackAction;

/** CPU cooler, phone info and about (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class CoolerTest {
    Application app;
    ActivityManager am;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Sticky events outlive a test, so a list posted by an earlier test would be read by the
        // next one.
        EventBus.getDefault().removeAllStickyEvents();
        install("com.example.game", "Game");
        install("com.example.chat", "Chat");
        // this app, a second service of Game and an uninstalled process are not listed
        shadowOf(am).setServices(Arrays.asList(service("com.example.game", 11), service(app.getPackageName(), 12),
                service("com.example.chat", 13), service("com.example.game", 14), service("com.example.gone", 15)));
    }

    void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static ActivityManager.RunningServiceInfo service(String process, int pid) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.process = process;
        info.pid = pid;
        info.service = new ComponentName(process, process + ".Service");
        return info;
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    Intent nextActivity(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Running lists to close after the test, so no earlier one takes the next test's list. */
    final List<ActivityController<RunningListActivity>> lists = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<RunningListActivity> list : lists) {
            list.destroy();
        }
    }

    RunningListActivity showList(Intent intent) {
        ActivityController<RunningListActivity> list = Robolectric.buildActivity(RunningListActivity.class, intent).setup();
        lists.add(list);
        return list.get();
    }

    RunningListActivity runCooler() throws InterruptedException {
        CpuCoolerActivity cooler = Robolectric.buildActivity(CpuCoolerActivity.class).setup().get();
        // Waits up to 500 x 20 ms = 10 s. The sleeps let real time pass between idles so the
        // cooler's scan can finish and close the screen.
        for (int i = 0; i < 500 && !cooler.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cooler.scanFinished);
        // The list screen is built from the intent the cooler started.
        return showList(nextActivity(RunningListActivity.class));
    }

    static List<String> titles(ViewGroup rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_app_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void coolerListsRunningAppsOnceThenCoolsDown() throws Exception {
        RunningListActivity list = runCooler();
        // One row per installed package, in service order. A second service of the same package,
        // this app's own package and the uninstalled "gone" package add no rows.
        assertEquals(Arrays.asList("Game", "Chat"), titles(list.llApps));
        assertEquals("2 " + app.getString(R.string.apps_running), list.tvCount.getText().toString());
        // The list takes the sticky event and removes it.
        assertNull(EventBus.getDefault().getStickyEvent(ArrayList.class));

        // The extra is in tenths of a degree, so 351 shows as 35.1.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 351));
        idleFor(0);
        assertEquals("35.1", list.tvTemp.getText().toString());

        list.findViewById(R.id.btnCoolDown).performClick();
        idleFor(1000);
        // The last package killed is the last row, so background processes were killed for every
        // listed app.
        assertEquals("com.example.chat", shadowOf(am).getBackgroundPackage());
        assertTrue(list.isFinishing());
        // showing the screen runs its animations to their end
        CoolDownActivity cool = Robolectric.buildActivity(CoolDownActivity.class, nextActivity(CoolDownActivity.class)).setup().get();
        // Both numbers come from the 35.1 reading, shown as whole degrees.
        assertEquals(app.getString(R.string.cool_message, 35, 35), cool.tvMessage.getText().toString());
        assertEquals(View.GONE, cool.imvSnow1.getVisibility());
        assertEquals(View.VISIBLE, cool.tvKillProcess.getVisibility());
        assertTrue(System.currentTimeMillis() - Prefs.getLastCoolTime() < 60000);
        assertFalse(cool.isFinishing());
        // The screen closes by itself a little over a second after it appears.
        idleFor(1100);
        assertTrue(cool.isFinishing());
    }

    @Test
    public void secondRunWithinTwoMinutesShowsNoList() throws Exception {
        // 100000 ms is 100 s, inside the two-minute window, so the cooler lists nothing.
        Prefs.setLastCoolTime(System.currentTimeMillis() - 100000);
        assertEquals(0, runCooler().llApps.getChildCount());
    }

    @Test
    public void batteryReadingUnder20IsReplacedBy29To33() {
        RunningListActivity list = showList(null);
        // 150 is 15.0 degrees, below 20, so a value from 29 to 33 is shown instead.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 150));
        idleFor(0);
        float shown = Float.parseFloat(list.tvTemp.getText().toString());
        assertTrue(shown >= 29 && shown <= 33);
    }

    static void write(File file, String text) throws Exception {
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
    }

    @Test
    public void cpuBarFollowsProcStatUntilScreenCloses() throws Exception {
        File stat = File.createTempFile("stat", null);
        stat.deleteOnExit();
        // The first reading is 100 + 100 busy ticks out of 1000, with 800 idle, which gives 20%.
        write(stat, "cpu  100 0 100 800 0 0 0\ncpu0 1 0 1 8\n");
        ActivityController<PhoneInfoActivity> controller = Robolectric.buildActivity(PhoneInfoActivity.class).create();
        // Must be set after create and before resume, which is when reading starts.
        controller.get().statPath = stat.getPath();
        controller.start().resume();
        ProgressBar bar = (ProgressBar) controller.get().findViewById(R.id.pb_cpu);
        Thread.sleep(300);
        idleFor(0);
        assertEquals(20, bar.getProgress());
        // since the last reading: 800 ticks, 600 of them idle
        write(stat, "cpu  200 0 200 1300 100 0 0\n");
        // Polls for up to 60 x 50 ms = 3 s for the next reading.
        for (int i = 0; i < 60 && bar.getProgress() == 20; i++) {
            Thread.sleep(50);
            idleFor(0);
        }
        // 200 busy ticks of 800 gives 25%. The iowait column is counted with idle.
        assertEquals(25, bar.getProgress());
        controller.pause().stop().destroy();
        // This reading would move the bar, so an unchanged 25 shows the reading stopped when the
        // screen closed.
        write(stat, "cpu  900 0 900 1300 100 0 0\n");
        Thread.sleep(1200);
        idleFor(0);
        assertEquals(25, bar.getProgress());
    }

    @Test
    public void aboutBarBackArrowClosesTheScreen() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        // The about text is the layout's third child.
        assertEquals(app.getString(R.string.about_text), ((TextView) layout.getChildAt(2)).getText().toString());
        ActionView back = (ActionView) about.findViewById(R.id.action_back);
        assertTrue(back.getAction() instanceof BackAction);
        back.performClick();
        assertTrue(about.isFinishing());
    }
}
