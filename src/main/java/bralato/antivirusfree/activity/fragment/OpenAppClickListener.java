package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.scanner.Threat;

/**
 * Hands the threat its activity so the threat carries out its own resolve action.
 */
class OpenAppClickListener implements View.OnClickListener{

    final ProblemDetailFragment fragment;
    final Threat appAction;

    OpenAppClickListener(ProblemDetailFragment fragment, Threat appAction) {
        this.fragment = fragment;
        this.appAction = appAction;
    }
    @Override
    public void onClick(View v) {
        appAction.resolve(fragment.getActivity());
    }
}
