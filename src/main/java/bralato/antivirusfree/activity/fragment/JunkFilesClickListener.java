/*
 * On click, clears junk files through AppUtils, pops the junk-files fragment off the back stack,
 * and then has the hosting activity refresh its results.
 */
package bralato.antivirusfree.activity.fragment;

import android.view.View;

import bralato.antivirusfree.util.AppUtils;

class JunkFilesClickListener implements View.OnClickListener {
    final JunkFilesFragment fragment;

    JunkFilesClickListener(JunkFilesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        AppUtils.clearJunkFiles(fragment.getActivity());
        fragment.getActivity().getSupportFragmentManager().popBackStack();
        fragment.activity.refreshResults();
    }
}
