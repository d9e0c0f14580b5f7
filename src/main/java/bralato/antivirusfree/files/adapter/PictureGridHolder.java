/*
 * Cached views of one grid cell: the checked overlay, the image and the tap target, plus the item
 * bound to it.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;
import android.widget.ImageView;

class PictureGridHolder {
	final PictureGridAdapter adapter;
	View okView;
	ImageView thumbnail;
	View picView;
	Object item;

	PictureGridHolder(PictureGridAdapter adapter) {
		this.adapter = adapter;
	}

}
