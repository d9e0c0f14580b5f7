package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.scanner.Threat;

/**
 * Hands the threat its activity so the threat carries out its own resolve action, from the resolve
 * screen.
 */
class OpenResolveClickListener implements View.OnClickListener{

    final ResloveProblemDetailsFragment fragment;
    final Threat appAction;

    OpenResolveClickListener(ResloveProblemDetailsFragment fragment, Threat appAction) {
        this.fragment = fragment;
        this.appAction = appAction;
    }
    @Override
    public void onClick(View v) {
        appAction.resolve(fragment.getActivity());
    }
}
