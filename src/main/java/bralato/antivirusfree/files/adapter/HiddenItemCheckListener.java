/*
 * Select-mode tap handler for a media row in HiddenFileAdapter. It flips the entity's checked flag
 * and copies it to the row's checkbox. It then has the adapter report whether any file is checked.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.MediaEntity;

class HiddenItemCheckListener implements View.OnClickListener {

	final HiddenFileAdapter adapter;
	final MediaEntity item;
	final FileViewHolder holder;

	HiddenItemCheckListener(HiddenFileAdapter adapter, MediaEntity item, FileViewHolder holder) {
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
