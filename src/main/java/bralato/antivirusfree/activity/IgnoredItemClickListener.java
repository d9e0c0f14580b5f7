/*
 * Handles taps on rows of the ignored list. It looks up the tapped Problem and builds a warning
 * dialog: Accept removes that row through AcceptRemoveDialogListener, and Cancel does nothing. The
 * message is chosen by the kind of problem. The activity, adapter and count label are kept so the
 * accept handler can update both the list and the counter.
 */
package bralato.antivirusfree.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.adapter.IgnoredAppAdapter;
import bralato.antivirusfree.adapter.IgnoredAppItemListener;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.Threat;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.util.AppUtils;

class IgnoredItemClickListener implements IgnoredAppItemListener {
    final IgnoredListActivity activity;
    final IgnoredAppAdapter adapter;
    final TextView countView;
    /**
     * Indexed directly by the row position passed to onItemClick, so it must line up with the
     * adapter's rows.
     */
    final List<Problem> items;

    IgnoredItemClickListener(IgnoredListActivity activity, List<Problem> items, IgnoredAppAdapter adapter, TextView countView) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
        this.countView = countView;
    }

    @Override
    public void onItemClick(View view, int position) {
        Problem problem = this.items.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.MyAlertDialogStyle);
        // The tapped position is fixed into the accept handler now, when the dialog is built.
        builder.setTitle(this.activity.getString(R.string.warning)).setPositiveButton(this.activity.getString(R.string.accept), new AcceptRemoveDialogListener(this, position)).setNegativeButton(this.activity.getString(R.string.cancel), new CancelDialogListener(this));
        String message;
        // Any type other than AppProblem is cast to Threat, so every non-app problem here must be
        // a Threat or the cast throws ClassCastException.
        if (problem.getType() != ProblemType.AppProblem) {
            message = ((Threat) problem).getTitle(this.activity);
        } else {
            message = ((AppIssue) problem).getPackageName();
            // App problems show the removal prompt followed by the app label looked up from the
            // package name.
            message = this.activity.getString(R.string.remove_ignored_app_message) + " " + AppUtils.getAppLabel(this.activity, message);
        }
        builder.setMessage(message).show();
    }
}
