package bralato.antivirusfree.recser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.File;
import java.time.Duration;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.AppLockForgotPasswordActivity;
import bralato.antivirusfree.activity.AppLockImageActivity;
import bralato.antivirusfree.activity.AppLockScreenActivity;
import bralato.antivirusfree.activity.AppLockSettingsActivity;
import bralato.antivirusfree.c.ImageRemover;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.scanner.LockedAppsStore;
import bralato.antivirusfree.scanner.SortableItem;
import bralato.antivirusfree.util.AppLocker;

/** Issue 6: the monitor, the lock dialog and activity, unlock and re-lock, the intruder photo. */
@RunWith(RobolectricTestRunner.class)
public class AppLockScreenTest {
    /**
     * The only app locked in setUp.
     */
    static final String MAIL = "com.example.mail";
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This must be the preferences file the lock reads. draw() turns "1235" into nodes 1, 2, 3
        // and 5.
        prefs = app.getSharedPreferences("App_Lock_Settings", Context.MODE_PRIVATE);
        prefs.edit().putString("password", "1235").commit();
        // LockedAppsStore keys entries by getLabel(), which holds the package (see its load()).
        new LockedAppsStore(app).lockApp(new LockedAppEntry("Mail", MAIL, true));
        while (shadowOf(app).getNextStartedService() != null) ;
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    @Test
    public void monitorLocksForegroundLockedAppUnlessForceStopped() {
        // With overlays allowed, the lock runs as the SVLock service. Without them, it runs as
        // AppLockScreenActivity.
        ShadowSettings.setCanDrawOverlays(true);
        SVMonitorShield shield = Robolectric.buildService(SVMonitorShield.class).create().get();
        // Stops the shield's own polling, so the only polls are the explicit run() calls.
        shield.lockTimer.cancel();
        // A first-to-last time range of 0 to Long.MAX_VALUE puts MAIL inside any query window.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName(MAIL).setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE).setLastTimeUsed(5).build());
        ForegroundAppPollTask poll = new ForegroundAppPollTask(shield, shield.locker);

        app.sendBroadcast(new Intent(SVBooster.ACTION_FORCE_STOP).putExtra("FORCE_STOP", true));
        // Delivers the broadcast before the poll reads the force-stop state.
        idle();
        poll.run();
        assertNull(shadowOf(app).getNextStartedService());

        app.sendBroadcast(new Intent(SVBooster.ACTION_FORCE_STOP).putExtra("FORCE_STOP", false));
        idle();
        poll.run();
        Intent lock = shadowOf(app).getNextStartedService();
        assertEquals(SVLock.class.getName(), lock.getComponent().getClassName());
        assertEquals(MAIL, lock.getStringExtra("packageName"));
    }

    @Test
    public void lockDialogUnlocksOnlyOnTheRightPattern() {
        AppLocker locker = new AppLocker(app);
        // A wrong pattern vibrates only when "vibrate" is on.
        prefs.edit().putBoolean("vibrate", true).commit();
        SVLock lock = startLock();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        draw(dialog.findViewById(R.id.lock_view), "1236");
        assertEquals(app.getString(R.string.lock_wrong_pattern),
                ((TextView) dialog.findViewById(R.id.tv_lock_error)).getText().toString());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // foregroundPackage stays empty until the right pattern is drawn.
        assertEquals("", locker.foregroundPackage);
        assertFalse(shadowOf(lock).isStoppedBySelf());

        // The second try is drawn on the pad with the id lock_view_again.
        draw(dialog.findViewById(R.id.lock_view_again), "1235");
        assertEquals(MAIL, locker.foregroundPackage);
        assertTrue(shadowOf(lock).isStoppedBySelf());
        // "selfie" is not set here, so a wrong pattern leaves no intruder photo.
        assertTrue(new ImageRemover(app).getAll().isEmpty());
    }

    @Test
    public void exitGoesHomeThenStopsAndForgotOpensForgotScreen() {
        SVLock lock = startLock();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        // Exit goes home at once, but the service stops only after a delay of up to 500 ms.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(shadowOf(lock).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(lock).isStoppedBySelf());

        lock = startLock();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_forgot).performClick();
        // getNextStartedActivity returns the latest first
        assertEquals(AppLockForgotPasswordActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The home intent was started before the forgot screen.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(lock).isStoppedBySelf());
    }

    @Test
    public void withoutOverlayTheLockActivityShowsAndUnlocks() {
        ShadowSettings.setCanDrawOverlays(false);
        AppLocker locker = new AppLocker(app);
        // Overlays are refused, so the lock is shown as an activity and no service starts.
        locker.onAppChanged(MAIL);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());

        // The single-instance screen may still show for an app left earlier; the new lock reaches it as a new intent.
        AppLockScreenActivity screen = Robolectric.buildActivity(AppLockScreenActivity.class,
                new Intent(intent).putExtra("packageName", "com.example.left")).setup().newIntent(intent).get();
        // A wrong pattern leaves the screen open.
        draw(screen.findViewById(R.id.lock_view), "1478");
        assertFalse(screen.isFinishing());
        draw(screen.findViewById(R.id.lock_view_again), "1235");
        assertTrue(screen.isFinishing());
        assertEquals(MAIL, locker.foregroundPackage);
        // Once MAIL is unlocked, coming back to it starts no new lock.
        locker.onAppChanged(MAIL);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void thisAppAndUnlockedAppsAreNeverLockedButTheInstallerIs() {
        AppLocker locker = new AppLocker(app);
        // Neither the app's own package nor an app missing from the store starts a lock.
        locker.onAppChanged(app.getPackageName());
        locker.onAppChanged("com.example.notes");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
        // The installer is locked even though the store does not list it.
        locker.onAppChanged("com.android.packageinstaller");
        // no overlay permission here, so the activity form, as for a locked app
        assertEquals(AppLockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void relockTimerLetsTheAppThroughUntilItFires() {
        // "timeout" is in minutes here: MAIL still gets through at 2 minutes and is locked at 3.
        prefs.edit().putBoolean("relock_policy", true).putInt("timeout", 3).commit();
        AppLocker locker = new AppLocker(app);
        // Marks MAIL as unlocked, which starts the relock timer.
        app.sendBroadcast(new Intent("com.star.applock.applicationpassedtest").putExtra("packageName", MAIL));
        idle();
        // Switching away and back within the timeout does not lock.
        locker.onAppChanged("com.example.notes");
        locker.onAppChanged(MAIL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        locker.onAppChanged(MAIL);
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        locker.onAppChanged(MAIL);
        assertEquals(AppLockScreenActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPatternTakesIntruderPhotoListedInSettingsAndDeletedFromViewer() {
        // A front camera at id 0 gives the intruder photo a camera to use.
        prefs.edit().putBoolean("selfie", true).commit();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        startLock();
        // A one-node pattern is always wrong against "1235".
        draw(ShadowDialog.getLatestDialog().findViewById(R.id.lock_view), "9");

        List<SortableItem> photos = new ImageRemover(app).getAll();
        assertEquals(1, photos.size());
        File photo = new File(photos.get(0).getPath());
        assertTrue(photo.exists());
        // "thieves" is set once a photo is taken.
        assertTrue(prefs.getBoolean("thieves", false));

        AppLockSettingsActivity settings = Robolectric.buildActivity(AppLockSettingsActivity.class).setup().get();
        // Lets the settings screen load its photo list.
        idle();
        ((RecyclerView) settings.findViewById(R.id.rv_images)).getChildAt(0).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        AppLockImageActivity viewer = Robolectric.buildActivity(AppLockImageActivity.class, open).setup().get();
        viewer.findViewById(R.id.btn_delete).performClick();
        assertFalse(photo.exists());
        assertTrue(new ImageRemover(app).getAll().isEmpty());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void photoRowWhoseFileWasNeverWrittenIsStillDeleted() {
        ImageRemover store = new ImageRemover(app);
        SortableItem item = new SortableItem();
        // The file is never created, yet deleting the row must still succeed.
        item.setFilePath(new File(app.getFilesDir(), "never-written.jpg").getPath());
        long id = store.insert(item);
        AppLockImageActivity viewer = Robolectric.buildActivity(AppLockImageActivity.class,
                new Intent(app, AppLockImageActivity.class).putExtra("data", (int) id)).setup().get();
        viewer.findViewById(R.id.btn_delete).performClick();
        assertTrue(store.getAll().isEmpty());
        assertTrue(viewer.isFinishing());
    }

    SVLock startLock() {
        // startCommand(0, 1) means no flags and start id 1. The lock target comes from the
        // "packageName" extra.
        SVLock lock = Robolectric.buildService(SVLock.class, new Intent().putExtra("packageName", MAIL))
                .create().startCommand(0, 1).get();
        // Lets the lock post its dialog.
        idle();
        return lock;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the pattern on the Lock9View as a finger would: down on the first node, through the others, up. */
    static void draw(View pad, String pattern) {
        // A pad that has not been laid out gets 300 by 300, so the touch points fall inside it.
        if (pad.getWidth() == 0) {
            int size = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
            pad.measure(size, size);
            pad.layout(0, 0, 300, 300);
        }
        // The grid is square and centred. For 300 by 300 the cell is 100, so '1' lands at (50, 50)
        // and '5' at (150, 150).
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        for (int i = 0; i < pattern.length(); i++) {
            int node = pattern.charAt(i) - '1';
            float x = (pad.getWidth() - 3 * cell) / 2 + (node % 3 + 0.5f) * cell;
            float y = (pad.getHeight() - 3 * cell) / 2 + (node / 3 + 0.5f) * cell;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting the finger ends the stroke. Idling lets the result reach the screen.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }
}
