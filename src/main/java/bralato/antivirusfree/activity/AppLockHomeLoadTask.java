/*
 * Creates the locked-apps store and loads the app list off the main thread, then refreshes the
 * list adapter on the main thread.
 */
package bralato.antivirusfree.activity;

import android.os.AsyncTask;

import bralato.antivirusfree.scanner.LockedAppsStore;

class AppLockHomeLoadTask extends AsyncTask<Void, Void, Void> {

  AppLockHomeLoadTask(AppLockHomeActivity owner) {
    this.owner = owner;
  }

  final AppLockHomeActivity owner;

  @Override protected Void doInBackground(Void... params) {
    // lockStore is assigned here before any row is shown, because the toggle handler uses it.
    this.owner.lockStore = new LockedAppsStore(this.owner);
    this.owner.apps.addAll(this.owner.loadApps());
    return null;
  }

  @Override protected void onPostExecute(Void result) {
    super.onPostExecute(result);
    // Runs on the main thread after doInBackground, so the adapter sees the filled apps list.
    this.owner.adapter.refresh();
  }
}
