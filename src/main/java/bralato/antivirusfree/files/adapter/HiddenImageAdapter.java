/*
 * Binds ZipEntity rows inside the views built by BaseListAdapter.getView. Each tap goes to a new
 * HiddenImageClickListener, which toggles the entity and updates the select-all state.
 */
package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.entity.ZipEntity;
import bralato.antivirusfree.recser.HiddenVideoManager;
import bralato.antivirusfree.util.BitmapRounder;

/**
 * Flat list of the device's videos; tapping a row toggles its checkbox.
 */
public class HiddenImageAdapter extends BaseListAdapter {

	public HiddenImageAdapter(Context context, SelectAllListener selectAllListener, List<?> items) {
		super(context, selectAllListener, items);
	}

	@Override
	protected void bindView(View convertView, int pos) {
		ListItemHolder holder = (ListItemHolder) convertView.getTag();
		ZipEntity fileInfo = (ZipEntity) items.get(pos);
		holder.item = fileInfo;
		// The old bitmap is cleared first so a recycled row shows nothing from its previous item
		// while this item's thumbnail is requested.
		holder.thumbnail.setImageBitmap(null);
		Bitmap bitmap = HiddenVideoManager.createVideoThumbnail(
				fileInfo.getFilePath(), 96, 96, MediaStore.Images.Thumbnails.MICRO_KIND);
		// A null thumbnail falls back to a fixed drawable; otherwise the image is rounded before
		// it is shown.
		if (bitmap != null) {
			Bitmap roundedBitmap = BitmapRounder.makeRounded(bitmap);
			holder.thumbnail.setImageBitmap(roundedBitmap);
		} else {
			holder.thumbnail.setImageResource(R.drawable.avi_1);
		}
		holder.nameText.setText(fileInfo.getName());
		holder.detailText.setText(fileInfo.getSizeLabel());
		holder.checkBox.setChecked(fileInfo.isChecked());
		holder.layoutView.setOnClickListener(new HiddenImageClickListener(this, fileInfo, holder));
	}
}
