/*
 * Caches the row's views for SafeBoxAdapter; createItemView fills it and stores it as the row
 * view's tag.
 */
package bralato.antivirusfree.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SafeBoxViewHolder {
	
	View itemView;
	ImageView iconView;
	TextView titleView;
	TextView detailView;
	final SafeBoxAdapter adapter;
	SafeBoxViewHolder(final SafeBoxAdapter adapter){
		this.adapter=adapter;
	}
}
