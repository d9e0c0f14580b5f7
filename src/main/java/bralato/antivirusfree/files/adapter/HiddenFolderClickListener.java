/*
 * Folder tap handler for HiddenFileAdapter. In select mode it flips the folder's checked flag;
 * otherwise it hands the folder to the callback's onItemClick, skipping that step when no callback
 * is set.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.AudioEntity;

class HiddenFolderClickListener implements View.OnClickListener {

	final HiddenFileAdapter adapter;
	final AudioEntity folder;

	HiddenFolderClickListener(HiddenFileAdapter adapter, AudioEntity folder) {
		this.adapter = adapter;
		this.folder = folder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.selectMode) {
			folder.setChecked(!folder.isChecked());
		} else if (adapter.callback != null) {
			adapter.callback.onItemClick(folder);
		}
	}

}
