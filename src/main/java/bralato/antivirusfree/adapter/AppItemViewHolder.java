/*
 * Holds the name, icon, size and checkbox views of one application row, so binding can set them
 * without repeating the view lookups.
 */
package bralato.antivirusfree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.AppUtils;

public class AppItemViewHolder extends RecyclerView.ViewHolder {
	
	public TextView nameView;
	public ImageView iconView;
	public TextView sizeView;
	public CheckBox checkBox;
	public AppItemViewHolder(final View itemView)   {
        super(itemView);
        this.nameView= (TextView) itemView.findViewById(R.id.tv_application_name);
        this.iconView= (ImageView) itemView.findViewById(R.id.img_icon_app);
        this.sizeView=(TextView)itemView.findViewById(R.id.tv_size_application);
        this.checkBox=(CheckBox)itemView.findViewById(R.id.checkbox_application);
        // AppUtils.init() runs in the constructor, so it executes once for each row view the
        // RecyclerView inflates, not once per bind.
        AppUtils.init();
    }
	
}
