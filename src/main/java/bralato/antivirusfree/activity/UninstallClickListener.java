/*
 * Starts the system uninstall prompt for the package in the AppIssue. The user can still decline
 * it there.
 */
package bralato.antivirusfree.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bralato.antivirusfree.scanner.AppIssue;

class UninstallClickListener implements View.OnClickListener {
    final ProblemDetailActivity activity;
    final AppIssue issue;

    UninstallClickListener(ProblemDetailActivity activity, AppIssue issue) {
        this.activity = activity;
        this.issue = issue;
    }

    @Override
    public void onClick(View view) {
        // Set before the prompt opens, whether or not the user goes on to confirm.
        this.activity.uninstalling = true;
        this.activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", this.issue.getPackageName(), null)));
    }
}
