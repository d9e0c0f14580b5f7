/*
 * Holds the views of one item row for the sticky-header AppLockAdapter: name, icon, lock toggle
 * and row layout. The font is applied once here, through the owning adapter's context, so later
 * binds do not repeat it. The lock click handlers receive this holder and reach toggleButton
 * through it.
 */
package bralato.antivirusfree.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.zakariya.stickyheaders.SectioningAdapter;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.FontUtils;

public class AppViewHolder extends SectioningAdapter.ItemViewHolder {
	public TextView nameView;
	public ImageView iconView;
	public ToggleButton toggleButton;
	View rowLayout;
	final AppLockAdapter adapter;
	public AppViewHolder(final AppLockAdapter adapter, final View itemView) {
		super(itemView);
		this.adapter=adapter;
        this.nameView = (TextView) itemView.findViewById(R.id.tv_application_name);
        this.iconView= (ImageView) itemView.findViewById(R.id.img_icon_app);
        this.toggleButton= (ToggleButton) itemView.findViewById(R.id.toggle_lock);
        this.rowLayout=itemView.findViewById(R.id.la_item);
        FontUtils.applyFont(adapter.context, nameView);      
    }
}
