/*
 * The No handler of the trust dialog does nothing, so the dialog closes and the issue is left as
 * it was.
 */
package bralato.antivirusfree.activity;

import android.content.DialogInterface;

class TrustCancelClickListener implements DialogInterface.OnClickListener {
    final TrustAppClickListener owner;

    TrustCancelClickListener(TrustAppClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
