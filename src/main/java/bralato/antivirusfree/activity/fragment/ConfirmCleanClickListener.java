package bralato.antivirusfree.activity.fragment;

import android.app.Dialog;
import android.view.View;

import java.util.List;

class ConfirmCleanClickListener implements View.OnClickListener {
    final PhoneBoostFragment fragment;
    final Dialog dialog;
    final List items;
	
	ConfirmCleanClickListener(PhoneBoostFragment phoneboostfragment, Dialog dialog1, List list)
	{
        fragment = phoneboostfragment;
        dialog = dialog1;
        items = list;
	}

	@Override
	public void onClick(View view)
	{
        // The dialog is dismissed before the task starts, and the same item list chosen when the
        // dialog was built is passed as the task's single argument.
        dialog.dismiss();
        if (fragment.bound) {
            fragment.boostService.boost(items);
        }
        new MemoryBoostTask(fragment).execute(new List[] {
			items
		});
	}
}
