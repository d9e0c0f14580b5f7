/*
 * Opens the hide screen for the clicked safe-box category, choosing the activity by the item's
 * type code and starting it from the adapter's context. Types 1, 2, 3 and 4 map to the picture,
 * video, audio and file screens. Any other type starts nothing, which matches the count switch in
 * SafeBoxAdapter.
 */
package bralato.antivirusfree.adapter;

import android.content.Intent;
import android.view.View;

import bralato.antivirusfree.files.activity.AudioHideActivity;
import bralato.antivirusfree.files.activity.FileHideActivity;
import bralato.antivirusfree.files.activity.PicHideActivity;
import bralato.antivirusfree.files.activity.VideoHideActivity;
import bralato.antivirusfree.model.SafeBoxItem;

class SafeBoxClickListener implements View.OnClickListener{

	private SafeBoxItem entry;
	final SafeBoxAdapter adapter;
	public SafeBoxClickListener(SafeBoxAdapter adapter,SafeBoxItem entry) {
		this.adapter=adapter;
		this.entry=entry;
	}
	@Override
	public void onClick(View v) {
		Intent intent=null;
		switch (entry.getType()) {
		case 1:
			intent=new Intent(adapter.context,PicHideActivity.class);
			adapter.context.startActivity(intent);
			break;
		case 4:
			intent=new Intent(adapter.context,FileHideActivity.class);
			adapter.context.startActivity(intent);
			break;
		case 2:
			intent=new Intent(adapter.context,VideoHideActivity.class);
			adapter.context.startActivity(intent);
			break;
		case 3:
			intent=new Intent(adapter.context,AudioHideActivity.class);
			adapter.context.startActivity(intent);
			break;
		default:
			break;
		}
	}

}
