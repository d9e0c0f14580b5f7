/*
 * Folder tap handler for AudioFolderAdapter. Select mode flips the folder's checked flag;
 * otherwise the folder is passed to the callback's onItemClick.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.PackageEntity;

class FolderClickListener implements View.OnClickListener {

	final AudioFolderAdapter adapter;
	final PackageEntity folder;

	FolderClickListener(AudioFolderAdapter adapter, PackageEntity folder) {
		this.adapter = adapter;
		this.folder = folder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.selectMode) {
			folder.setChecked(!folder.isChecked());
		} else {
			adapter.callback.onItemClick(folder);
		}
	}

}
