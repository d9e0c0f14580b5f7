/*
 * Confirms a memory clean: it closes the dialog, hands the chosen apps to the boost service when
 * the fragment is bound to it, and starts a MemoryBoostTask on the same list in both cases.
 */
package bralato.antivirusfree.activity.fragment;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import bralato.antivirusfree.scanner.AppInfo;

class ConfirmCleanClickListener implements View.OnClickListener {
    final PhoneBoostFragment fragment;
    final Dialog dialog;
    final List<AppInfo> items;
	
	ConfirmCleanClickListener(PhoneBoostFragment fragment, Dialog dialog, List<AppInfo> items)
	{
        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
	}

	@Override
	public void onClick(View view)
	{
        dialog.dismiss();
        // bound is set and cleared by PhoneBoostServiceConnection; while false, boostService may
        // be null.
        if (fragment.bound) {
            fragment.boostService.boost(items);
        }
        new MemoryBoostTask(fragment).execute(items);
	}
}
