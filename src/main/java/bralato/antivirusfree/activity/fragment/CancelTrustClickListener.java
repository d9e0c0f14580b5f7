/*
 * Negative-button handler for the problem detail screen's trust warning; it does nothing, so the
 * dialog closes with the app left untrusted.
 */
package bralato.antivirusfree.activity.fragment;

import android.content.DialogInterface;

class CancelTrustClickListener implements DialogInterface.OnClickListener {

    final TrustWarnClickListener warnListener;

    CancelTrustClickListener(TrustWarnClickListener warnListener) {
        this.warnListener = warnListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
