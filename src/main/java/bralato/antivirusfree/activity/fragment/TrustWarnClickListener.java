package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppIssue;

/**
 * Asks for confirmation before an app is trusted; "yes" whitelists it and "no" does nothing.
 */
class TrustWarnClickListener implements View.OnClickListener{

    final ProblemDetailFragment fragment;
    final AppIssue appInfo;

    TrustWarnClickListener(ProblemDetailFragment fragment, AppIssue appInfo) {
        this.fragment = fragment;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View v) {
        new android.support.v7.app.s(fragment.getActivity(), R.style.MyAlertDialogStyle)
                .a(fragment.getString(R.string.warning))
                .b(fragment.getString(R.string.dialog_trust_app))
                .a(fragment.getString(R.string.yes), new ConfirmTrustClickListener(this))
                .a(R.string.no, new CancelTrustClickListener(this))
                .b().show();
    }
}
