/*
 * Inverts the row's toggle button and then notifies AppLockAdapter.toggleListener, if set, with
 * the entry's index in adapter.entries, type 0 and the bind-time position. Because the toggle is
 * inverted first, the listener reads the new checked state.
 */
package bralato.antivirusfree.adapter;

import android.view.View;

import bralato.antivirusfree.scanner.LockedAppEntry;

class AppToggleClickListener implements View.OnClickListener{
	final AppViewHolder holder;
	final LockedAppEntry entry;
	final int position;
	final AppLockAdapter adapter;
	AppToggleClickListener(final AppLockAdapter adapter, final AppViewHolder holder,final LockedAppEntry entry,final int position){
		this.adapter=adapter;
		this.holder=holder;
		this.entry=entry;
		this.position=position;
	}
	@Override
	public void onClick(View v) {
		if (holder.toggleButton.isChecked()) {
			holder.toggleButton.setChecked(false);
		}else{
			holder.toggleButton.setChecked(true);
		}
		if(AppLockAdapter.toggleListener!=null){
			AppLockAdapter.toggleListener.onToggle(holder.toggleButton,adapter.entries.indexOf(entry),0,position);
		}
	}
}
