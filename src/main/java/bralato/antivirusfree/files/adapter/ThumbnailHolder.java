/*
 * Cached views of one picture cell for HideFileListAdapter, plus the item bound to it.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;
import android.widget.ImageView;

class ThumbnailHolder {
	final HideFileListAdapter owner;
	View okView;
	ImageView thumbnail;
	View picView;
	Object item;

	ThumbnailHolder(HideFileListAdapter adapter) {
		owner = adapter;
	}

}
