package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.VideoEntity;

/**
 * Vibrates and reports the long-pressed file to the callback, which must not be null here.
 */
class AudioItemLongClickListener implements View.OnLongClickListener {

	final AudioFolderAdapter adapter;
	final VideoEntity item;

	AudioItemLongClickListener(AudioFolderAdapter adapter, VideoEntity item) {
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
