package bralato.antivirusfree.adapter;

import android.view.View;

import bralato.antivirusfree.scanner.AppIssue;

/**
 * Passes a click on an app result row to the adapter's listener, along with the row icon.
 */
public class AppClickListener implements View.OnClickListener {
    final ScanResultAdapter adapter;
    final AppIssue problem;
    final ScanResultViewHolder holder;

    public AppClickListener(ScanResultAdapter adapter, AppIssue problem, ScanResultViewHolder holder) {
        this.adapter = adapter;
        this.problem = problem;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // When no listener is set, the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onProblemClick(problem, holder.icon, adapter.context);
        }
    }
}
