/*
 * Shows a yes/no warning before an app issue on the resolve problem details screen is trusted. The
 * fragment and issue are kept in fields so the confirm listener, built around this object, can
 * reach them later; yes whitelists via ConfirmResolveTrustClickListener, while no does nothing.
 */
package bralato.antivirusfree.activity.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppIssue;

class TrustResolveWarnClickListener implements View.OnClickListener{

    final ResloveProblemDetailsFragment fragment;
    final AppIssue appIssue;

    TrustResolveWarnClickListener(ResloveProblemDetailsFragment fragment, AppIssue appIssue) {
        this.fragment = fragment;
        this.appIssue = appIssue;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(fragment.getActivity(), R.style.MyAlertDialogStyle)
                .setTitle(fragment.getString(R.string.warning))
                .setMessage(fragment.getString(R.string.dialog_trust_app))
                .setPositiveButton(fragment.getString(R.string.yes), new ConfirmResolveTrustClickListener(this))
                .setNegativeButton(R.string.no, new CancelResolveTrustClickListener(this))
                .create().show();
    }
}
