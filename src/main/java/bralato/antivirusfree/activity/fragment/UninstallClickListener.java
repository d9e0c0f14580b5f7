/*
 * Starts the system uninstall screen for the issue's package through an ACTION_DELETE intent
 * carrying a package URI.
 */
package bralato.antivirusfree.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bralato.antivirusfree.scanner.AppIssue;

class UninstallClickListener implements View.OnClickListener{

    final ProblemDetailFragment fragment;
    final AppIssue appIssue;

    UninstallClickListener(ProblemDetailFragment fragment, AppIssue appIssue){
        this.fragment = fragment;
        this.appIssue = appIssue;
    }

    @Override
    public void onClick(View v) {
        // The flag is raised before startActivity, since uninstalling happens in another activity
        // and this click gets no result back from it.
        fragment.pendingCheck = true;
        Intent intent = new Intent(Intent.ACTION_DELETE,
                Uri.fromParts("package", appIssue.getPackageName(), null));
        fragment.startActivity(intent);
    }
}
