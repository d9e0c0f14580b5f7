/*
 * Toggles a FileItem's checked flag when its row is tapped and copies the new state to the row's
 * checkbox. It then has the adapter tell its SelectAllListener whether any item is checked.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.FileItem;

class AudioListItemClickListener implements View.OnClickListener {
	final AudioListAdapter adapter;
	final FileItem item;
	final ListItemHolder holder;

	AudioListItemClickListener(AudioListAdapter adapter, FileItem item, ListItemHolder holder) {
		this.adapter = adapter;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		item.setChecked(!item.isChecked());
		holder.checkBox.setChecked(item.isChecked());
		adapter.updateSelectAllState();
	}
}
