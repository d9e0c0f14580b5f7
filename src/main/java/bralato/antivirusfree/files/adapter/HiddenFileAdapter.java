/*
 * Shows folders, then media files, in one list for the hidden-file screen. setData converts the
 * raw group list and the HideDataItem list into AudioEntity folders and MediaEntity files, and
 * records the group id. Each bind requests a 96 by 96 thumbnail for a media file, rounds it, and
 * uses a drawable when none is returned. Select mode decides whether a tap toggles the check or
 * opens the file.
 */
package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.data.HideDataItem;
import bralato.antivirusfree.files.entity.AudioEntity;
import bralato.antivirusfree.files.entity.MediaEntity;
import bralato.antivirusfree.recser.HiddenVideoManager;
import bralato.antivirusfree.util.BitmapRounder;

public class HiddenFileAdapter extends BaseFileAdapter {

	public HiddenFileAdapter(Context context, FileActionCallback callback) {
		super(context, callback);
	}

	@Override
	protected void bindView(View convertView, int pos) {
		FileViewHolder tag = (FileViewHolder) convertView.getTag();
		// Recycled rows keep old content, so the image, texts and long-press handler are cleared
		// before the item's type is checked.
		tag.thumbnail.setImageBitmap(null);
		tag.nameText.setText("");
		tag.detailText.setText("");
		tag.itemView.setOnLongClickListener(null);
		Object item = getItem(pos);
		if (item instanceof MediaEntity) {
			MediaEntity fileInfo = (MediaEntity) item;
			Bitmap bitmap = HiddenVideoManager.createVideoThumbnail(fileInfo.getPath(), 96, 96,
					MediaStore.Video.Thumbnails.MICRO_KIND);
			if (bitmap != null) {
				Bitmap roundedBitmap = BitmapRounder.makeRounded(bitmap);
				tag.thumbnail.setImageBitmap(roundedBitmap);
			} else {
				tag.thumbnail.setImageResource(R.drawable.avi_1);
			}
			tag.checkBox.setChecked(fileInfo.isChecked());
			tag.nameText.setText(fileInfo.getName());
			tag.detailText.setText(fileInfo.getSizeLabel());
			if (selectMode) {
				tag.checkBox.setVisibility(View.VISIBLE);
				tag.itemView.setOnClickListener(new HiddenItemCheckListener(this, fileInfo, tag));
				tag.itemView.setOnLongClickListener(null);
			} else {
				// Outside select mode the checkbox is hidden and unticked on the view only; the
				// entity's own flag is left as it is.
				tag.checkBox.setVisibility(View.GONE);
				tag.checkBox.setChecked(false);
				tag.itemView.setOnClickListener(new HiddenItemOpenListener(this, fileInfo));
				tag.itemView.setOnLongClickListener(new HiddenItemLongClickListener(this, fileInfo));
			}

		} else if (item instanceof AudioEntity) {
			AudioEntity folder = (AudioEntity) item;
			tag.thumbnail.setImageResource(R.drawable.folder);
			tag.nameText.setText(folder.getFolderName());
			// Folder rows never show a checkbox; their click listener chooses between toggling and
			// opening.
			tag.checkBox.setVisibility(View.GONE);
			tag.itemView.setOnClickListener(new HiddenFolderClickListener(this, folder));
		}
	}

	@Override
	public void setData(List<?> groups, List<?> files, int groupId) {
		// The converted lists are what getItem reads; the folders take the lower positions.
		folderList = AudioEntity.fromList(groups);
		fileList = MediaEntity.fromList((List<HideDataItem>) files);
		setCurrentGroupId(groupId);
		notifyDataSetChanged();
	}

}
