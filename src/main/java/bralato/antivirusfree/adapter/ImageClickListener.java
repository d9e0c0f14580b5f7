/*
 * Opens AppLockImageActivity for the clicked image and passes its getPriority() value under the
 * "data" extra. The receiving activity must read that key with the matching type.
 */
package bralato.antivirusfree.adapter;

import android.content.Intent;
import android.view.View;

import bralato.antivirusfree.activity.AppLockImageActivity;
import bralato.antivirusfree.scanner.SortableItem;

class ImageClickListener implements View.OnClickListener{
	final SortableItem image;
	final ImageAdapter adapter;
	ImageClickListener(final ImageAdapter adapter,final SortableItem image){
		this.adapter=adapter;
		this.image=image;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, AppLockImageActivity.class);
    	intent.putExtra("data", image.getPriority());
    	adapter.context.startActivity(intent);
	}
	
}
