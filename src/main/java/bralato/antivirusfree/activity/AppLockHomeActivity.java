package bralato.antivirusfree.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity;
import bralato.antivirusfree.adapter.AppLockAdapter;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.scanner.LockedAppsStore;

/**
 * The app lock list: launchable apps in a locked and an unlocked section, each with a lock toggle.
 */
public class AppLockHomeActivity extends SuperBarActivity {
    /**
     * Must be set before loadApps() runs, because isLocked() is called for every launcher app.
     */
    LockedAppsStore lockStore;
    /**
     * Shared by reference with the adapter, so it must be changed in place and never replaced.
     */
    final List<LockedAppEntry> apps = new ArrayList<>();
    AppLockAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_lock_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_apps);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppLockAdapter(this, apps);
        // A static setter, so the listener applies to every AppLockAdapter, not just this one.
        AppLockAdapter.setToggleListener(new AppLockHomeToggleListener(this));
        list.setAdapter(adapter);
        // Apps load in a task, and the list stays empty until it finishes.
        new AppLockHomeLoadTask(this).execute();
    }

    /** Entries are built as LockedAppsStore.load() builds them: label first, so getLabel() holds the package. */
    Collection<LockedAppEntry> loadApps() {
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<LockedAppEntry> result = new ArrayList<>();
        // One package can have several launcher activities; contains() relies on
        // LockedAppEntry.equals to keep one entry per app.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            LockedAppEntry entry = new LockedAppEntry(info.loadLabel(pm).toString(), pkg, lockStore.isLocked(pkg));
            // This app is never listed, so it can never lock itself.
            if (!pkg.equals(getPackageName()) && !result.contains(entry)) {
                result.add(entry);
            }
        }
        // The order comes from LockedAppEntry's compareTo.
        Collections.sort(result);
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.FIRST is the item id that onOptionsItemSelected checks.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.app_lock_settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != Menu.FIRST) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, AppLockSettingsActivity.class));
        return true;
    }
}
