package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppIssue;

/**
 * Asks for confirmation before an app is trusted from the resolve details screen; "yes" whitelists
 * it.
 */
class TrustResolveWarnClickListener implements View.OnClickListener{

    final ResloveProblemDetailsFragment fragment;
    final AppIssue appInfo;

    TrustResolveWarnClickListener(ResloveProblemDetailsFragment fragment, AppIssue appInfo) {
        this.fragment = fragment;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View v) {
        new android.support.v7.app.AlertDialog.Builder(fragment.getActivity(), R.style.MyAlertDialogStyle)
                .setTitle(fragment.getString(R.string.warning))
                .setMessage(fragment.getString(R.string.dialog_trust_app))
                .setPositiveButton(fragment.getString(R.string.yes), new ConfirmResolveTrustClickListener(this))
                .setNegativeButton(R.string.no, new CancelResolveTrustClickListener(this))
                .create().show();
    }
}
