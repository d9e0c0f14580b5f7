package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.MediaEntity;

/**
 * Vibrates and reports the long-pressed file to the callback, which must not be null here.
 */
class HiddenItemLongClickListener implements View.OnLongClickListener {

	final HiddenFileAdapter adapter;
	final MediaEntity item;

	HiddenItemLongClickListener(HiddenFileAdapter adapter, MediaEntity item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public boolean onLongClick(View view) {
		adapter.vibrate(adapter.context);
		adapter.callback.onItemLongClick(item);
		// The press is consumed, so the click handler does not open the file as well.
		return true;
	}

}
