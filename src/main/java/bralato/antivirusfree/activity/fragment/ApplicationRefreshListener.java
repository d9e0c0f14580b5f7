/*
 * On click, marks the applications step as skipped in the result activity, pops this fragment off
 * the back stack, then asks the activity to refresh its results.
 */
package bralato.antivirusfree.activity.fragment;

import android.view.View;

class ApplicationRefreshListener implements View.OnClickListener{
    final ApplicationFragment fragment;

    ApplicationRefreshListener(ApplicationFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.activity.setApplicationsSkipped(
        true);
        fragment.getActivity().getSupportFragmentManager().popBackStack();
        fragment.activity.refreshResults();
    }
}
