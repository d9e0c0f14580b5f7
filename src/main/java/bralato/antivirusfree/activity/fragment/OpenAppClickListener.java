/*
 * Button handler on the problem detail screen; a click calls the stored threat's resolve method
 * with the fragment's activity as context.
 */
package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.scanner.Threat;

class OpenAppClickListener implements View.OnClickListener{

    final ProblemDetailFragment fragment;
    final Threat threat;

    OpenAppClickListener(ProblemDetailFragment fragment, Threat threat) {
        this.fragment = fragment;
        this.threat = threat;
    }
    @Override
    public void onClick(View v) {
        threat.resolve(fragment.getActivity());
    }
}
