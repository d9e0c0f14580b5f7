/*
 * Click handler for an audio row in select mode: it flips the item's checked flag and mirrors it
 * on the row's checkbox. It then has the adapter recompute whether any file is checked.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.VideoEntity;

class AudioItemCheckListener implements View.OnClickListener {

	final AudioFolderAdapter adapter;
	final VideoEntity item;
	final FileViewHolder holder;

	AudioItemCheckListener(AudioFolderAdapter adapter, VideoEntity item, FileViewHolder holder) {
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
