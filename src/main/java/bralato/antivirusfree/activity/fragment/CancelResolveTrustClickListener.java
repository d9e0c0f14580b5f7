/*
 * Negative-button handler for the resolve screen's trust warning; it takes no action, so the
 * dialog simply closes and the app stays untrusted.
 */
package bralato.antivirusfree.activity.fragment;

import android.content.DialogInterface;

class CancelResolveTrustClickListener implements DialogInterface.OnClickListener {

    final TrustResolveWarnClickListener warnListener;

    CancelResolveTrustClickListener(TrustResolveWarnClickListener warnListener) {
        this.warnListener = warnListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
