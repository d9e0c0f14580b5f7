/*
 * Shows a list of Problem entries, each as a name and an icon. Binding chooses where those come
 * from by problem type. removeItem takes an entry off the given SVMonitorShield's whitelist and
 * menace cache, saves both stores, then drops the entry from the list and animates the removal.
 * Row clicks go through IgnoredAppRowClickListener to the static itemListener.
 */
package bralato.antivirusfree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.Threat;
import bralato.antivirusfree.scanner.WhitelistManager;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.util.AppUtils;
import bralato.antivirusfree.util.FontUtils;

public class IgnoredAppAdapter extends RecyclerView.Adapter {

	private Context context;
	private List<Problem> ignoredApps;
	private SVMonitorShield shield;
	/**
	 * Static, so it is shared by all IgnoredAppAdapter instances; IgnoredAppRowClickListener reads
	 * it at click time.
	 */
	static IgnoredAppItemListener itemListener;
	public IgnoredAppAdapter(Context context, List<Problem> items,SVMonitorShield shield){
		this.ignoredApps=items;
		this.context=context;
		this.shield=shield;
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	
		return createIgnoredAppHolder(parent,viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindIgnoredApp((IgnoredAppViewHolder)holder,position);
		
	}

	@Override
	public int getItemCount() {
		return ignoredApps.size();
	}
	
	public IgnoredAppViewHolder createIgnoredAppHolder(ViewGroup parent, int viewType){
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ignored_app, parent, false);	     
	     return new IgnoredAppViewHolder(itemView);
	}
	/**
	 * Both stores are changed and saved before the list is touched, so the stored state is updated
	 * even if the view is never refreshed. pos must be a valid index. The entry is removed from
	 * the list by object, and notifyItemRemoved(pos) then moves the following rows up.
	 */
	public void removeItem(int pos){
		Problem problem=ignoredApps.get(pos);
		MenaceCache cache=shield.getMenaceCache();
		WhitelistManager whiteListManager=shield.getWhitelist();
		whiteListManager.removeItem(problem);
		whiteListManager.save();
		cache.removeItem(problem);
		cache.save();
		ignoredApps.remove(problem);
		notifyItemRemoved(pos);
	}
	public void setItemListener(IgnoredAppItemListener listener) {
	      IgnoredAppAdapter.itemListener = listener;
	 }
	public void bindIgnoredApp(IgnoredAppViewHolder holder,final int position){
		Problem problem= ignoredApps.get(position);
		TextView nameView=holder.nameView;
		ImageView iconView=holder.iconView;
        FontUtils.applyFont(context, nameView);  
        // Any problem whose type is not AppProblem is cast to Threat, so a different class here
        // would throw ClassCastException. For app problems, the label and icon are looked up by
        // package name.
        if(problem.getType()==ProblemType.AppProblem){
        	AppIssue appIssue=(AppIssue)problem;
        	nameView.setText(AppUtils.getAppLabel(context, appIssue.getPackageName()));
        	iconView.setImageDrawable(AppUtils.getAppIcon(appIssue.getPackageName(), context));
        }else{
        	Threat threat=(Threat)problem;
        	nameView.setText(threat.getSummary(context));
        	iconView.setImageDrawable(threat.getIcon(context));
        }
        
    }
}
