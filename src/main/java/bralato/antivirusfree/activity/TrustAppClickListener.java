/*
 * Asks the user to confirm trusting the app in an AppIssue. Yes hands off to
 * TrustAppClickListener2, which receives this listener and so the activity and issue; No goes to
 * TrustCancelClickListener.
 */
package bralato.antivirusfree.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppIssue;

class TrustAppClickListener implements View.OnClickListener {
    final ProblemDetailActivity activity;
    final AppIssue issue;

    TrustAppClickListener(ProblemDetailActivity activity, AppIssue issue) {
        this.activity = activity;
        this.issue = issue;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on every tap, so each tap asks again.
        new AlertDialog.Builder(this.activity).setTitle(this.activity.getString(R.string.warning)).setMessage(this.activity.getString(R.string.dialog_trust_app)).setPositiveButton(this.activity.getString(R.string.yes), new TrustAppClickListener2(this)).setNegativeButton(R.string.no, new TrustCancelClickListener(this)).create().show();
    }
}
