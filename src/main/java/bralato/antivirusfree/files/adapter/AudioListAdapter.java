/*
 * Binds a flat list of FileItem rows with a fixed audio icon, title, size label and checkbox. Each
 * bind attaches a fresh listener that toggles that row's own item.
 */
package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.entity.FileItem;

public class AudioListAdapter extends BaseListAdapter {

	public AudioListAdapter(Context context, SelectAllListener selectAllListener, List<?> items) {
		super(context, selectAllListener, items);
	}

	@Override
	protected void bindView(View convertView, int pos) {
		ListItemHolder holder = (ListItemHolder) convertView.getTag();
		FileItem fileInfo = (FileItem) items.get(pos);
		holder.item = fileInfo;

		// Clearing the bitmap first drops any image left over from a recycled row before the fixed
		// icon is set.
		holder.thumbnail.setImageBitmap(null);
		holder.thumbnail.setImageResource(R.drawable.audio_1);
		holder.nameText.setText(fileInfo.getTitle());
		holder.detailText.setText(fileInfo.getSizeLabel());
		holder.checkBox.setChecked(fileInfo.isChecked());
		holder.layoutView.setOnClickListener(new AudioListItemClickListener(this, fileInfo, holder));
	}
}
