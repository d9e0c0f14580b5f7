/*
 * Tap handler for an audio row outside select mode; it asks the shared FileOpenHelper instance to
 * open the entity's path with the adapter's context.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.VideoEntity;
import bralato.antivirusfree.util.FileOpenHelper;

class AudioItemOpenListener implements View.OnClickListener {

	final AudioFolderAdapter adapter;
	final VideoEntity item;

	AudioItemOpenListener(AudioFolderAdapter adapter, VideoEntity item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		FileOpenHelper.getInstance().openFile(adapter.context, item.getPath());
	}

}
