/*
 * Caches the child views of one BaseListAdapter row, plus the item last bound to it; getView
 * stores it as the row's tag.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

class ListItemHolder {
	final BaseListAdapter adapter;
	CheckBox checkBox;
	TextView detailText;
	TextView nameText;
	Object item;
	ImageView thumbnail;
	View layoutView;

	ListItemHolder(BaseListAdapter adapter) {
		this.adapter = adapter;
	}

}
