/*
 * Notifies AppLockAdapter.toggleListener, if one is set, of a click on a lock row and leaves the
 * toggle unchanged. It passes the entry's current index in adapter.entries, type 1 and the
 * bind-time position.
 */
package bralato.antivirusfree.adapter;

import android.view.View;

import bralato.antivirusfree.scanner.LockedAppEntry;

class LockItemClickListener implements View.OnClickListener{
	final AppViewHolder holder;
	final LockedAppEntry entry;
	final int position;
	final AppLockAdapter adapter;
	LockItemClickListener(final AppLockAdapter adapter, final AppViewHolder holder,final LockedAppEntry entry,final int position){
		this.adapter=adapter;
		this.holder=holder;
		this.entry=entry;
		this.position=position;
	}
	@Override
	public void onClick(View v) {
		if(AppLockAdapter.toggleListener!=null){
			AppLockAdapter.toggleListener.onToggle(holder.toggleButton,adapter.entries.indexOf(entry),1,position);
		}
	}
}
