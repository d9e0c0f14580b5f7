/*
 * Grid tap handler: it flips the picture's checked flag and shows or hides the cell's overlay to
 * match. It then has the adapter report whether any picture is checked.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.FileGroup;

class PictureItemClickListener implements View.OnClickListener {

	final PictureGridAdapter adapter;
	final FileGroup item;
	final PictureGridHolder holder;

	PictureItemClickListener(PictureGridAdapter adapter, FileGroup item, PictureGridHolder holder) {
		this.adapter = adapter;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		item.setChecked(!item.isChecked());
		holder.okView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
		adapter.updateSelectAllState();
	}

}
