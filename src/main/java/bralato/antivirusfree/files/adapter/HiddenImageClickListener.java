package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.ZipEntity;

/**
 * Toggles the video's check state, then syncs the row's checkbox and the select-all state.
 */
class HiddenImageClickListener implements View.OnClickListener {

	final HiddenImageAdapter adapter;
	final ZipEntity item;
	final ListItemHolder holder;

	HiddenImageClickListener(HiddenImageAdapter adapter, ZipEntity item, ListItemHolder holder) {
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
