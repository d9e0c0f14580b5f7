package bralato.antivirusfree.adapter;

import android.view.View;

import bralato.antivirusfree.scanner.Threat;

/**
 * Passes a click on a system threat row to the adapter's listener, along with the row icon.
 */
public class SystemClickListener implements View.OnClickListener {
    final ScanResultAdapter adapter;
    final Threat problem;
    final ScanResultViewHolder holder;

    public SystemClickListener(ScanResultAdapter adapter, Threat problem, ScanResultViewHolder holder) {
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
