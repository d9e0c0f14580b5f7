package bralato.antivirusfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.activity.MainActivity;
import bralato.antivirusfree.recser.SVMonitorShield;

/** The start: the launcher intent opens the main screen; its visible views are printed (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentShowsMainScreenWithFeatureCards() throws Exception {
        // Binding SVMonitorShield now hands back this service's binder, so the launched screen can
        // connect to it without a device.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SVMonitorShield.class),
                Robolectric.setupService(SVMonitorShield.class).onBind(null));
        // Resolve the launcher intent from the package manager so the manifest decides which
        // screen opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(MainActivity.class, activity.getClass());

        List<String> lines = new ArrayList<>();
        // Only VISIBLE views and their subtrees get a line, so a card under a hidden parent is
        // missing from the dump.
        dump(activity.getWindow().getDecorView(), "", lines);
        for (String line : lines) System.out.println(line);
        String screen = String.join("\n", lines);
        for (int id : new int[]{R.id.main_scan, R.id.main_applock, R.id.main_cooler, R.id.main_vault, R.id.main_whitelist}) {
            View card = activity.findViewById(id);
            assertTrue(card.isShown());
            // The card's resource name must be in the dump, which proves every view above it is
            // visible too.
            assertTrue(screen.contains(activity.getResources().getResourceEntryName(id)));
        }
    }

    private static void dump(View view, String indent, List<String> out) {
        // Skips the whole subtree, not just this view.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // NO_ID is -1, so views without an id get no name. A positive id with no resource
            // entry, such as a generated one, throws instead.
            if (view.getId() > 0) id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
            // The number is printed instead of a name.
            id = String.valueOf(view.getId());
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.add(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }
}
