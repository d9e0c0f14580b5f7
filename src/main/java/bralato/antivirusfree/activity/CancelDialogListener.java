/*
 * Cancel handler for the ignored-app removal dialog; it does nothing, so the dialog just closes
 * and the list is unchanged.
 */
package bralato.antivirusfree.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final IgnoredItemClickListener listener;

    CancelDialogListener(IgnoredItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
