/*
 * Reports a click on an app-list checkbox to the static AppListAdapter.checkListener. It passes
 * the checkbox and the position captured at bind time, and does nothing when no listener is set.
 */
package bralato.antivirusfree.adapter;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickListener implements View.OnClickListener{
	final CheckBox checkBox;
	final int position;
	final AppListAdapter adapter;
	CheckBoxClickListener(final AppListAdapter adapter,final CheckBox checkBox,final int position){
		this.adapter=adapter;
		this.checkBox=checkBox;
		this.position=position;
	}
	@Override
	public void onClick(View v) {
		if (AppListAdapter.checkListener!= null) {
	 		 AppListAdapter.checkListener.onItemCheck(checkBox, position);
	    }
	}
}
