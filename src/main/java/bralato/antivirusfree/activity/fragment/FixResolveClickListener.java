/*
 * Fix button handler for the resolve problem details screen: it whitelists the fragment's problem
 * and removes it from the menace cache, both in the activity's resolve store and each saved, then
 * drops the problem from the fragment. No confirmation dialog is shown before this.
 */
package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.WhitelistManager;

class FixResolveClickListener implements View.OnClickListener{

    final ResloveProblemDetailsFragment fragment;

    FixResolveClickListener(ResloveProblemDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Add app to white list
        WhitelistManager whitelist = fragment.activity.getResolveStore().getWhitelist();
        whitelist.addItem(fragment.problem);
        whitelist.save();

        // Remove app from menace cache
        MenaceCache menaceCache = fragment.activity.getResolveStore().getMenaceCache();
        menaceCache.removeItem(fragment.problem);
        menaceCache.save();

        // Remove the problem
        fragment.removeProblem(fragment.problem);
    }
}
