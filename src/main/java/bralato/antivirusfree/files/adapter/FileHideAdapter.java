package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.entity.ApkEntity;
import bralato.antivirusfree.files.entity.FolderEntity;

/**
 * Hidden folders first, then hidden files.
 */
public class FileHideAdapter extends BaseFileAdapter {

    public FileHideAdapter(Context context, FileActionCallback callback) {
        super(context, callback);
    }

    @Override
    void bindView(View convertView, int pos) {
        FileViewHolder tag = (FileViewHolder) convertView.getTag();
        Object item = getItem(pos);
        // Rows are recycled. The detail text and long-click listener are reset first, so a folder
        // row never keeps a file row's values.
        tag.detailText.setText("");
        tag.itemView.setOnLongClickListener(null);
        if (item instanceof ApkEntity) {
            ApkEntity file = (ApkEntity) item;
            tag.thumbnail.setImageResource(R.drawable.file_1);
            tag.nameText.setText(file.getName());
            tag.detailText.setText(file.getOldPathUrl());
            tag.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // A check shows only in select mode, even if the item is still marked checked.
            tag.checkBox.setChecked(selectMode && file.isChecked());
            HiddenEntryListener listener = new HiddenEntryListener(this, file, tag);
            tag.itemView.setOnClickListener(listener);
            // A long press is wired only outside select mode.
            if (!selectMode) {
                tag.itemView.setOnLongClickListener(listener);
            }
        } else if (item instanceof FolderEntity) {
            FolderEntity folder = (FolderEntity) item;
            tag.thumbnail.setImageResource(R.drawable.folder);
            tag.nameText.setText(folder.getFolderName());
            tag.checkBox.setVisibility(View.GONE);
            tag.itemView.setOnClickListener(new HiddenEntryListener(this, folder, tag));
        }
    }

    @Override
    public void setData(List<?> groups, List<?> files, int groupId) {
        // Both lists and the current folder are replaced before notifying, so the list never draws
        // a mix of old and new data.
        folderList = FolderEntity.fromList(groups);
        fileList = ApkEntity.fromList(files);
        setCurrentGroupId(groupId);
        notifyDataSetChanged();
    }
}
