/*
 * Caches the child views of one BaseFileAdapter row; the holder is stored as the row's tag, so
 * recycled rows are rebound without new lookups.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

class FileViewHolder {
	final BaseFileAdapter adapter;
	CheckBox checkBox;
	TextView detailText;
	TextView nameText;
	ImageView thumbnail;
	View itemView;

	FileViewHolder(BaseFileAdapter adapter) {
		this.adapter = adapter;
	}

}
