/*
 * Normal-mode tap handler for a media row; it opens the entity's path through the shared
 * FileOpenHelper instance with the adapter's context.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.MediaEntity;
import bralato.antivirusfree.util.FileOpenHelper;

class HiddenItemOpenListener implements View.OnClickListener {

	final HiddenFileAdapter adapter;
	final MediaEntity item;

	HiddenItemOpenListener(HiddenFileAdapter adapter, MediaEntity item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		FileOpenHelper.getInstance().openFile(adapter.context, item.getPath());
	}

}
