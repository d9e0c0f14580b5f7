/*
 * Positive-button handler for the problem detail screen's trust warning, acting on the warn
 * listener's issue. The issue is added to the whitelist and removed from the menace cache of the
 * activity's main store, each saved right after its change; then the trust button is disabled and
 * the fragment's problem removed.
 */
package bralato.antivirusfree.activity.fragment;

import android.content.DialogInterface;

import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.WhitelistManager;

class ConfirmTrustClickListener implements DialogInterface.OnClickListener {

    final TrustWarnClickListener warnListener;

    ConfirmTrustClickListener(TrustWarnClickListener warnListener) {
        this.warnListener = warnListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
// Add app to whitelist
        WhitelistManager whitelist = warnListener.fragment.activity.getStore().getWhitelist();
        whitelist.addItem(warnListener.appIssue);
        whitelist.save();
        // Remove app from menace cache
        MenaceCache menaceCache = warnListener.fragment.activity.getStore().getMenaceCache();
        menaceCache.removeItem(warnListener.appIssue);
        menaceCache.save();

        // Disable the trust button and remove the problem
        warnListener.fragment.bt_trust_app.setEnabled(false);
        warnListener.fragment.removeProblem(warnListener.fragment.problem);
    }
}
