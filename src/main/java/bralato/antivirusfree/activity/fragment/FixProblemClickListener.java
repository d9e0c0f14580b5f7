/*
 * Fix button handler for the problem detail screen: it treats the fragment's problem as resolved
 * by whitelisting it and removing it from the menace cache of the activity's main store, saving
 * both, then drops it from the fragment. Unlike the trust path, no confirmation dialog comes
 * first.
 */
package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.WhitelistManager;

class FixProblemClickListener implements View.OnClickListener{

    final ProblemDetailFragment fragment;

    FixProblemClickListener(ProblemDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Add app to white list
        WhitelistManager whitelist = fragment.activity.getStore().getWhitelist();
        whitelist.addItem(fragment.problem);
        whitelist.save();

        // Remove app from menace cache
        MenaceCache menaceCache = fragment.activity.getStore().getMenaceCache();
        menaceCache.removeItem(fragment.problem);
        menaceCache.save();

        // Remove the problem
        fragment.removeProblem(fragment.problem);
    }
}
