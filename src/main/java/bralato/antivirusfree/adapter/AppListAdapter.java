/*
 * Shows a list of AppInfo entries as checkable rows in a RecyclerView. onCreateViewHolder inflates
 * item_application into an AppItemViewHolder. onBindViewHolder fills that holder from apps and
 * attaches a CheckBoxClickListener, which reports clicks to the static checkListener. The list is
 * stored by reference, so the adapter must be notified after the caller changes it before the view
 * shows the change.
 */
package bralato.antivirusfree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppInfo;
import bralato.antivirusfree.util.FontUtils;

public class AppListAdapter extends RecyclerView.Adapter {
	private List<AppInfo> apps;
	/**
	 * Static, so one listener serves every AppListAdapter instance; calling setCheckListener on
	 * any adapter replaces it for all of them.
	 */
	static ItemCheckListener2 checkListener;
	private Context context;
	public AppListAdapter(final Context context, List<AppInfo> items) {
		super();
		this.context = context;
	    this.apps=items;
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
		return createAppItemHolder(parent,viewType);
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindAppItem((AppItemViewHolder)holder,position);
		
	}

	@Override
	public int getItemCount() {
		return apps.size();
	}

	public AppItemViewHolder createAppItemHolder(final ViewGroup parent,final int viewType){
		 View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application, parent, false);	     
	     return new AppItemViewHolder(view);
	}
	 
	public void setCheckListener(final ItemCheckListener2 listener) {
	      AppListAdapter.checkListener = listener;
	 }


	public void bindAppItem(final AppItemViewHolder holder,final int position){
		AppInfo info= apps.get(position);
		TextView nameView=holder.nameView;
		ImageView iconView=holder.iconView;
		TextView sizeView=holder.sizeView;
		CheckBox checkBox=holder.checkBox;
		FontUtils.applyFont(context, nameView);
		FontUtils.applyFont(context, sizeView);
		String name=info.getTitle();
    	long size=info.getSize();
    	nameView.setText(name);
    	iconView.setImageDrawable(info.getIcon());
    	// The size is integer-divided by 1024 and truncated before the suffix is added; for
    	// example, 5000 becomes "4MB".
    	sizeView.setText(String.valueOf((int)(size/1024))+"MB");
    	checkBox.setChecked(apps.get(position).isSelected());
    	// A new listener is attached on every bind, so a recycled checkbox reports the position it
    	// now shows rather than an earlier one.
    	checkBox.setOnClickListener(new CheckBoxClickListener(this,checkBox,position));
    }
}
