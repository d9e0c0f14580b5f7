/*
 * Caches the icon, title and detail views of a warning row. It applies the font to both text views
 * once, using the owning WarningAdapter's context, so bindWarning only has to set the content.
 */
package bralato.antivirusfree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.FontUtils;

public class WarningViewHolder extends RecyclerView.ViewHolder {
	final WarningAdapter owner;	
	public TextView titleView;
	public TextView detailView;
	public ImageView iconView;
	
	public WarningViewHolder(final WarningAdapter owner,final View itemView) {
		super(itemView);
		this.owner=owner;
		this.iconView=(ImageView)itemView.findViewById(R.id.iv_warning_icon);
		this.titleView=(TextView)itemView.findViewById(R.id.tv_warning_title);
		this.detailView=(TextView)itemView.findViewById(R.id.tv_warning_detail);
		FontUtils.applyFont(owner.context, titleView);
		FontUtils.applyFont(owner.context,detailView);
	}


}
