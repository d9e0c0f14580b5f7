/*
 * Holds the name and icon of an ignored-app row. The whole row is wired to
 * IgnoredAppRowClickListener once, at creation; because that listener reads the position on click,
 * it never needs rebinding.
 */
package bralato.antivirusfree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bralato.antivirusfree.R;

public class IgnoredAppViewHolder extends RecyclerView.ViewHolder {
	public TextView nameView;
	public ImageView iconView;
	
	public IgnoredAppViewHolder(final View itemView){
		super(itemView);
		this.nameView=(TextView)itemView.findViewById(R.id.tv_app_name);
		this.iconView=(ImageView)itemView.findViewById(R.id.img_icon_app);
		itemView.setOnClickListener(new IgnoredAppRowClickListener(this,itemView));
	}
}
