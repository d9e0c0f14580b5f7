/*
 * Forwards a click on a locked-app row to the shared AppLockAdapter.toggleListener, if one is set,
 * without touching the toggle. It passes the entry's current index in adapter.entries, type 0 and
 * the position captured when the row was bound.
 */
package bralato.antivirusfree.adapter;

import android.view.View;

import bralato.antivirusfree.scanner.LockedAppEntry;

class AppItemClickListener implements View.OnClickListener{
	final AppViewHolder holder;
	final LockedAppEntry entry;
	final int position;
	final AppLockAdapter adapter;
	AppItemClickListener(final AppLockAdapter adapter, final AppViewHolder holder,final LockedAppEntry entry,final int position){
		this.adapter=adapter;
		this.holder=holder;
		this.entry=entry;
		this.position=position;
	}
	@Override
	public void onClick(View v) {
		if(AppLockAdapter.toggleListener!=null){
			AppLockAdapter.toggleListener.onToggle(holder.toggleButton,adapter.entries.indexOf(entry),0,position);
		}
	}
	
}
