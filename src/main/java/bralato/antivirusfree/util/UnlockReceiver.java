/*
 * Receives the unlock-passed broadcast and marks the unlocked package as the locker's foreground
 * package; with relock_policy on, it also schedules the package's relock.
 */
package bralato.antivirusfree.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

class UnlockReceiver extends BroadcastReceiver {
	final  AppLocker locker;

	UnlockReceiver(AppLocker locker) {
		this.locker = locker;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Setting this makes onAppChanged ignore further reports of the same package.
		locker.foregroundPackage = intent.getStringExtra("packageName");
		if (locker.prefs.getBoolean("relock_policy", false)) {
			RelockTask task = new RelockTask(locker, locker.foregroundPackage);
			locker.relockTimers.put(locker.foregroundPackage, task);
			Handler handler = new Handler();
			// The delay is the timeout preference in minutes, default 1, so a timeout of 3 gives
			// 180000 ms; the Handler posts to the looper of the thread running onReceive.
			handler.postDelayed(task, 60 * 1000 * locker.prefs.getInt("timeout", 1));
		}
	}

}
