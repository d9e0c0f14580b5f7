/*
 * Dialog confirm handler that trusts the issue held by the outer listener. It whitelists the issue
 * and removes it from the menace cache, saves both, disables the trust button, refreshes problems
 * and closes the screen.
 */
package bralato.antivirusfree.activity;

import android.content.DialogInterface;

import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.WhitelistManager;

class TrustAppClickListener2 implements DialogInterface.OnClickListener {

  TrustAppClickListener2(TrustAppClickListener listener) {
    this.owner = listener;
  }

  final TrustAppClickListener owner;

  @Override public void onClick(DialogInterface dialog, int which) {
    // The activity and issue are reached through the outer listener, and the scan service must be
    // bound.
    WhitelistManager whitelist = this.owner.activity.scanService.getWhitelist();
    whitelist.addItem(this.owner.issue);
    whitelist.save();
    MenaceCache menaceCache = this.owner.activity.scanService.getMenaceCache();
    menaceCache.removeItem(this.owner.issue);
    menaceCache.save();
    // The button is disabled before the refresh and finish.
    this.owner.activity.bt_trust_app.setEnabled(false);
    this.owner.activity.refreshProblems();
    this.owner.activity.finish();
  }
}
