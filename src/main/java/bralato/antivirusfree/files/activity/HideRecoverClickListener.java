/*
 * Confirm handler of the batch-recover dialog: it restores the checked items, leaves edit mode,
 * and only then refreshes the screen.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

// Confirm button listener of the recover dialog
class HideRecoverClickListener implements View.OnClickListener {

    final BaseHideActivity activity;

    HideRecoverClickListener(BaseHideActivity baseHideActivity) {
        activity = baseHideActivity;
    }

    @Override
    public void onClick(View v) {
        activity.recoverSelected();
        activity.setEditMode(false);
        activity.refresh();
    }
}
