/*
 * Tap handler for a document row. In select mode it flips the entity's checked flag; otherwise it
 * passes the entity to the adapter's callback, but only when a callback is set.
 */
package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.DocumentEntity;

class CheckableItemClickListener implements View.OnClickListener {

	final HideFileListAdapter owner;
	final DocumentEntity entity;

	CheckableItemClickListener(HideFileListAdapter adapter, DocumentEntity doc) {
		owner = adapter;
		entity = doc;
	}

	@Override
	public void onClick(View view) {
		if (owner.selectMode) {
			entity.setChecked(!entity.isChecked());
		} else if (owner.callback != null) {
			owner.callback.onItemClick(entity);
		}
	}

}
