/*
 * Builds the warning rows for a single Problem once, in the constructor, and shows each row as an
 * icon, title and detail text. For an app problem it adds one row per permission flag set in its
 * detail, in a fixed order, and then an information row when isGplayInstalled() is false. For any
 * other problem it adds one row made from the Threat's large icon, detail and message. Binding
 * only copies these prepared values into a WarningViewHolder, so the rows do not change after
 * construction.
 */
package bralato.antivirusfree.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppInfoHolder;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.ScanConstants;
import bralato.antivirusfree.scanner.Threat;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;

public class WarningAdapter extends RecyclerView.Adapter {

	/**
	 * Filled during construction; getItemCount and bindWarning read it by index.
	 */
	ArrayList<AppInfoHolder> warnings;	
	Context context;
	Problem problem;
	public WarningAdapter(Context context,Problem problem){
		this.context=context;
		this.problem=problem;
		this.warnings=new ArrayList<AppInfoHolder>();
		// Example: an AppIssue with only FLAG_ACCOUNTS set and isGplayInstalled() false yields two
		// rows, the account row and then the information row.
		if(problem.getType()==ProblemType.AppProblem){
			AppIssue appItem=(AppIssue)problem;
			buildAccessWarnings(context,appItem);
			// The information row comes after every permission row because it is added only after
			// buildAccessWarnings has returned.
			if(!appItem.isGplayInstalled()){
				AppInfoHolder holder=new AppInfoHolder();
				holder.icon=ContextCompat.getDrawable(context, R.mipmap.information);
				holder.label=context.getResources().getString(R.string.title_installedGPlay);
				holder.summary=context.getResources().getString(R.string.installedGPlay_message);
				warnings.add(holder);
			}
		}else{
			// Problems other than AppProblem are cast to Threat, so another Problem class here
			// would throw ClassCastException; this path always yields exactly one row.
			Threat threatItem=(Threat)problem;
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=threatItem.getIconLarge(context);
			holder.label=threatItem.getDetail(context);
			holder.summary=threatItem.getMessage(context);
			warnings.add(holder);
		}
	}
	// Adds one warning per permission flag set on the app; the returned text is always empty
	public String buildAccessWarnings(Context context, AppIssue app) {
		 StringBuffer warningText = new StringBuffer("");  
		// Each check tests its own flag against this value, so every flag that is set adds one
		// row, and the rows follow the order of the checks below. Rows are appended to warnings,
		// so each further call adds another full set.
		int flag=app.getDetail().threatFlags;
		if ((ScanConstants.FLAG_ACCOUNTS&flag)!=0) {
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.ic_account);
			holder.label=context.getString(R.string.access_account);
			holder.summary=context.getString(R.string.access_account_2);
			warnings.add(holder);
		}
		if ((ScanConstants.FLAG_MESSAGES&flag)!=0) {
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.send_sms);
			holder.label=context.getString(R.string.access_message);
			holder.summary=context.getString(R.string.access_message_2);
			warnings.add(holder);
		}
		// The audio-recording flag is shown with the spyware icon and texts rather than a plain
		// access row.
		if((ScanConstants.FLAG_RECORD_AUDIO&flag)!=0){
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.ic_spyware);
			holder.label=context.getString(R.string.spy_ware);
			holder.summary=context.getString(R.string.spy_ware_2);
			warnings.add(holder);
		}
		if ((ScanConstants.FLAG_CONTACTS&flag)!=0) {
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.ic_contact);
			holder.label=context.getString(R.string.access_contact);
			holder.summary=context.getString(R.string.Access_contact_2);
			warnings.add(holder);
		}
		// FLAG_SMS_CALL is shown with the cost_money icon and texts.
		if ((ScanConstants.FLAG_SMS_CALL&flag)!=0) {
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.ic_costmoney);
			holder.label=context.getString(R.string.cost_money);
			holder.summary=context.getString(R.string.Lost_money2);
			warnings.add(holder);
		}
		if ((ScanConstants.FLAG_BOOKMARKS&flag)!=0) {
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.history_icon);
			holder.label=context.getString(R.string.access_browinsg);
			holder.summary=context.getString(R.string.access_browsing_2);
			warnings.add(holder);
		}
		if ((ScanConstants.FLAG_LOCATION&flag)!=0) {
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.fine_location_icon);
			holder.label=context.getString(R.string.access_location);
			holder.summary=context.getString(R.string.access_location_2);
			warnings.add(holder);
		}
		if ((ScanConstants.FLAG_PHONE_STATE&flag)!=0) {
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.phone_icon);
			holder.label=context.getString(R.string.read_phone_state);
			holder.summary=context.getString(R.string.read_phone_state_2);
			warnings.add(holder);
		}
		// FLAG_PHONE_STATE and FLAG_OUTGOING_CALLS share the phone icon but carry different texts,
		// so both rows appear when both flags are set.
		if ((ScanConstants.FLAG_OUTGOING_CALLS&flag)!=0) {
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.phone_icon);
			holder.label=context.getString(R.string.process_out_goin);
			holder.summary=context.getString(R.string.process_out_goingcall_2);
			warnings.add(holder);
		}
		// Example: a flag with only FLAG_SMS_CALL and FLAG_CAMERA set yields the cost row, then the
		// camera row.
		if ((flag&ScanConstants.FLAG_CAMERA)!=0){
			AppInfoHolder holder=new AppInfoHolder();
			holder.icon=ContextCompat.getDrawable(context, R.mipmap.camera_icon);
			holder.label=context.getString(R.string.access_camera);
			holder.summary=context.getString(R.string.threat_camera2);
			warnings.add(holder);
		}
	    return warningText.toString();  
	}
	
	@Override
	public int getItemCount() {
		return warnings.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindWarning((WarningViewHolder)holder,position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
		return createWarningHolder(parent,viewType);
	}

	/**
	 * Holders are built with this adapter so they can reach its context to apply the font.
	 */
	public WarningViewHolder createWarningHolder(ViewGroup parent,int viewType){
		 View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning, parent, false);
	     return new WarningViewHolder(this,view);
	}

	/**
	 * position indexes warnings directly; no other state is read, so the same position always
	 * shows the same row.
	 */
	public void bindWarning(WarningViewHolder holder, final int position){
		AppInfoHolder warning=warnings.get(position);
		holder.iconView.setImageDrawable(warning.icon);
		holder.titleView.setText(warning.label);
		holder.detailView.setText(warning.summary);
	}
}
