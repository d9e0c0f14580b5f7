/*
 * Forwards a row click to IgnoredAppAdapter.itemListener. The holder's layout position is read at
 * click time, so it stays correct after earlier rows have been removed.
 */
package bralato.antivirusfree.adapter;

import android.view.View;

class IgnoredAppRowClickListener implements View.OnClickListener{

	final IgnoredAppViewHolder holder;
	final View itemView;
	IgnoredAppRowClickListener(final IgnoredAppViewHolder holder,final View itemView){
		this.holder=holder;
		this.itemView=itemView;
	}
	@Override
	public void onClick(View v) {
	
		if(IgnoredAppAdapter.itemListener!=null){
			IgnoredAppAdapter.itemListener.onItemClick(itemView, holder.getLayoutPosition());
		}
	}
	
}
