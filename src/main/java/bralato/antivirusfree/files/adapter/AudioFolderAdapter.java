package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.entity.PackageEntity;
import bralato.antivirusfree.files.entity.VideoEntity;

/**
 * Lists folders first, then files, in one view; folders open on click and files can be opened,
 * long-pressed or checked depending on select mode.
 */
public class AudioFolderAdapter extends BaseFileAdapter {

	public AudioFolderAdapter(Context context, FileActionCallback callback) {
		super(context, callback);
	}

	@Override
	protected void bindView(View convertView, int pos) {
		FileViewHolder tag = (FileViewHolder) convertView.getTag();
		// Views are recycled, so the old image, name, size and long-press handler are cleared
		// before binding, in case the item matches neither branch or is a folder.
		tag.thumbnail.setImageBitmap(null);
		tag.nameText.setText("");
		tag.detailText.setText("");
		tag.itemView.setOnLongClickListener(null);
		Object item = getItem(pos);
		if (item instanceof VideoEntity) {
			VideoEntity fileInfo = (VideoEntity) item;
			tag.thumbnail.setImageResource(R.drawable.audio_1);
			tag.checkBox.setChecked(fileInfo.isChecked());
			tag.nameText.setText(fileInfo.getName());
			tag.detailText.setText(fileInfo.getSizeLabel());
			if (selectMode) {
				tag.checkBox.setVisibility(View.VISIBLE);
				tag.itemView.setOnClickListener(new AudioItemCheckListener(this, fileInfo, tag));
				// In select mode a long press does nothing, so a recycled row must lose its old
				// long-click handler.
				tag.itemView.setOnLongClickListener(null);
			} else {
				tag.checkBox.setVisibility(View.GONE);
				// Clearing the checkbox outside select mode keeps a recycled row from showing a
				// stale tick when select mode returns.
				tag.checkBox.setChecked(false);
				tag.itemView.setOnClickListener(new AudioItemOpenListener(this, fileInfo));
				tag.itemView.setOnLongClickListener(new AudioItemLongClickListener(this, fileInfo));
			}

		} else if (item instanceof PackageEntity) {
			PackageEntity folder = (PackageEntity) item;
			tag.thumbnail.setImageResource(R.drawable.folder);
			tag.nameText.setText(folder.getFolderName());
			tag.checkBox.setVisibility(View.GONE);
			tag.itemView.setOnClickListener(new FolderClickListener(this, folder));
		}
	}

	@Override
	public void setData(List<?> groups, List<?> files, int groupId) {
		// Folders fill the first positions of the list and files follow, matching getItem in the
		// base adapter.
		folderList = PackageEntity.fromList(groups);
		this.fileList = VideoEntity.fromList(files);
		// Stores the group id only; the anchor index stays at the value it already has.
		setCurrentGroupId(groupId);
		notifyDataSetChanged();
	}

}
