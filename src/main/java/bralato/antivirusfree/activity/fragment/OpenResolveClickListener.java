/*
 * Button handler on the resolve problem details screen; a click passes the fragment's activity to
 * the stored threat's resolve method as its context.
 */
package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.scanner.Threat;

class OpenResolveClickListener implements View.OnClickListener{

    final ResloveProblemDetailsFragment fragment;
    final Threat threat;

    OpenResolveClickListener(ResloveProblemDetailsFragment fragment, Threat threat) {
        this.fragment = fragment;
        this.threat = threat;
    }
    @Override
    public void onClick(View v) {
        threat.resolve(fragment.getActivity());
    }
}
