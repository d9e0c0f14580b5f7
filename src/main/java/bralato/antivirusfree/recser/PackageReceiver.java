package bralato.antivirusfree.recser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bralato.antivirusfree.core.PackageEventListener;

/**
 * Hands package installs and removals to the listener; the remove/add pair of an app update is skipped.
 */
class PackageReceiver extends BroadcastReceiver {
    final PackageEventListener listener;

    PackageReceiver(PackageEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An app update sends REMOVED and then ADDED, both with EXTRA_REPLACING true. Dropping
        // both keeps an update from being taken as a removal plus a fresh install.
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return;
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) listener.onPackageAdded(intent);
        else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) listener.onPackageRemoved(intent);
    }
}
