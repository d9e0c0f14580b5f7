/*
 * Decides, on each change of foreground app, whether to cover a locked app with a lock screen.
 * onAppChanged checks the package against the stored password, LockedAppsStore and the package
 * installer, then starts either the SVLock service or AppLockScreenActivity. UnlockReceiver,
 * registered in the constructor, records a package as passed once it is unlocked. With
 * relock_policy on, it also keeps an entry in relockTimers that suppresses locking until
 * RelockTask removes it.
 */
package bralato.antivirusfree.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.Hashtable;

import bralato.antivirusfree.activity.AppLockScreenActivity;
import bralato.antivirusfree.core.AppChangeListener;
import bralato.antivirusfree.recser.SVLock;
import bralato.antivirusfree.scanner.LockedAppsStore;

public class AppLocker implements AppChangeListener {
	/**
	 * The last package allowed through; reports of that same package are ignored until a different
	 * one arrives.
	 */
	public String foregroundPackage = "";
	private Context context;
	/**
	 * Package-private so UnlockReceiver can read relock_policy and timeout from it.
	 */
	SharedPreferences prefs;
	/**
	 * Maps a recently unlocked package to its pending RelockTask; while its key is present, the
	 * package stays unlocked.
	 */
	Hashtable<String, Runnable> relockTimers;

	public AppLocker(Context context) {
		this.context = context;
		this.relockTimers = new Hashtable<>();

		this.prefs = context.getSharedPreferences("App_Lock_Settings", Context.MODE_PRIVATE);
		IntentFilter intentFilter = new IntentFilter("com.star.applock.applicationpassedtest");
		// Without this receiver, unlock results would never reach foregroundPackage.
		context.registerReceiver(new UnlockReceiver(this), intentFilter);
	}

	private void startLockScreen(String pkgName) {
        Intent intent = new Intent(this.context, SVLock.class);
        intent.putExtra("packageName", pkgName);
        this.context.startService(intent);
	}

	// Shows the lock screen when a locked app comes to the foreground
	@Override
	public void onAppChanged(String pkgName) {
		synchronized(this) {
			if (pkgName.equals(this.foregroundPackage)) {
				return;
			}

			// The app's own package is always let through and recorded, so the app itself is never
			// locked.
			if (pkgName.equals(this.context.getPackageName())) {
				this.foregroundPackage = pkgName;
				return;
			} else if (this.prefs.getBoolean("relock_policy", false) && relockTimers.containsKey(pkgName)) {
				// While the relock timer for this package is pending, the method returns without
				// updating foregroundPackage.
				return;
			} else {
				LockedAppsStore store = new LockedAppsStore(this.context);

				// With no password saved, nothing is locked and the package is simply recorded.
				String currentPassword = this.prefs.getString("password", null);

				if (currentPassword != null) {
					// The package installer is locked too (it blocks uninstalling), in the same two forms.
					if ((pkgName.equals("com.android.packageinstaller") || store.isLocked(pkgName))
						&& !AppUtils.isServiceRunning(this.context, SVLock.class)) {
						// The service-based screen is used only on Android 6.0 or later with
						// overlay permission; otherwise an activity is started.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
							Settings.canDrawOverlays(this.context)) {
							startLockScreen(pkgName);
						} else {
							Intent intent = new Intent(this.context, AppLockScreenActivity.class);
							// FLAG_ACTIVITY_NEW_TASK is required because the context may not be an
							// Activity.
							intent.putExtra("packageName", pkgName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							this.context.startActivity(intent);
						}
						// foregroundPackage is left unchanged, so the locked package is recorded
						// only when UnlockReceiver reports it passed; if the lock service was
						// already running, the branch is skipped and the package is recorded
						// below.
						return;
					}
				}
				this.foregroundPackage = pkgName;
			}
		}
	}
}
