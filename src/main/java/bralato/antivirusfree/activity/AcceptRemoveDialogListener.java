package bralato.antivirusfree.activity;

import android.content.DialogInterface;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.WhitelistManager;

/**
 * Confirm handler of the dialog that IgnoredItemClickListener builds. It removes the chosen row
 * from the ignored-apps adapter, then rewrites the counter label from a fresh WhitelistManager
 * count.
 */
class AcceptRemoveDialogListener implements DialogInterface.OnClickListener {
    final IgnoredItemClickListener listener;
    /**
     * Row index captured when the dialog was built; the removal uses it unchanged.
     */
    final int position;

    AcceptRemoveDialogListener(IgnoredItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.listener.adapter.removeItem(this.position);
        // Runs after removeItem, so any change that call makes to the stored list shows in the new
        // count.
        this.listener.countView.setText(new WhitelistManager(this.listener.activity).itemCount() + " " + this.listener.activity.getResources().getString(R.string.apps_ignored));
    }
}
