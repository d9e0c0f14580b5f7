/*
 * Keeps each app row's locked flag and the fragment's running locked count in step with its check
 * box, then redraws the list through the fragment.
 */
package bralato.antivirusfree.activity.fragment;

import android.view.View;
import android.widget.CheckBox;

import bralato.antivirusfree.adapter.ItemCheckListener2;

class AppLockCheckListener implements ItemCheckListener2{

    final ResultAppLockFragment fragment;

    AppLockCheckListener(ResultAppLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemCheck(View v, int position) {
        CheckBox cb = (CheckBox) v;
        // isChecked already holds the state after the tap, so setChecked only repeats it;
        // lockedCount moves up or down by one per toggle.
        if (cb.isChecked()){
            cb.setChecked(true);
            fragment.apps.get(position).setLocked(true);
            fragment.lockedCount++;
        }
        else {
            cb.setChecked(false);
            fragment.apps.get(position).setLocked(false);
            fragment.lockedCount--;
        }
        fragment.refreshList();
    }
}
