package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.data.GroupImage;
import bralato.antivirusfree.data.HideImageRecord;
import bralato.antivirusfree.files.entity.DocumentEntity;
import bralato.antivirusfree.files.entity.HideImageExt;

/**
 * Grid of hidden pictures with square cells: a tap opens the photo viewer, or toggles the check in
 * select mode; a long press starts select mode.
 */
public class HideFileListAdapter extends BaseFileAdapter {
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_picture)
            .showImageForEmptyUri(R.drawable.default_picture)
            .showImageOnFail(R.drawable.default_picture)
            .cacheInMemory(true)
            .build();
    private AbsListView.LayoutParams itemParams;

    public HideFileListAdapter(Context context, FileActionCallback callback, int columnWidth) {
        super(context, callback);
        // Width and height both take columnWidth, so every cell is square.
        itemParams = new AbsListView.LayoutParams(columnWidth, columnWidth);
    }

    @Override
    void bindView(View convertView, int pos) {
        ThumbnailHolder tag = (ThumbnailHolder) convertView.getTag();
        Object item = getItem(pos);
        tag.item = item;
        // Cells are recycled, so the old bitmap and long-press listener are cleared first.
        // Otherwise a reused cell could show or act on the previous item.
        tag.thumbnail.setImageBitmap(null);
        tag.picView.setOnLongClickListener(null);
        if (item instanceof HideImageExt) {
            HideImageExt image = (HideImageExt) item;
            tag.okView.setVisibility(selectMode && image.isChecked() ? View.VISIBLE : View.GONE);
            imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(image.getPath()), tag.thumbnail, displayOptions);
            if (selectMode) {
                tag.picView.setOnClickListener(new HideImageCheckListener(this, image, tag));
            } else {
                // The preview gets the index within fileList. That list holds pictures only, so
                // folders do not shift the index.
                tag.picView.setOnClickListener(new PhotoPreviewClickListener(this, fileList.indexOf(image)));
                // A long press is set only outside select mode. In select mode the listener stays
                // cleared from above.
                tag.picView.setOnLongClickListener(new HideImageLongClickListener(this, image));
            }
        } else if (item instanceof DocumentEntity) {
            tag.okView.setVisibility(View.GONE);
            tag.thumbnail.setImageResource(R.drawable.folder);
            tag.picView.setOnClickListener(new CheckableItemClickListener(this, (DocumentEntity) item));
        }
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_file_hide_pic, null);
            ThumbnailHolder holder = new ThumbnailHolder(this);
            holder.okView = convertView.findViewById(R.id.item_file_ok);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_pre_preview);
            holder.picView = convertView.findViewById(R.id.item_file_pic);
            convertView.setTag(holder);
            // Layout params are set only when the cell is first made; recycled cells keep them.
            convertView.setLayoutParams(itemParams);
        }
        bindView(convertView, pos);
        return convertView;
    }

    @Override
    public void setData(List<?> groups, List<?> images, int groupId) {
        // These casts are unchecked. groups must hold GroupImage and images must hold
        // HideImageRecord, or a ClassCastException surfaces later, when the elements are read.
        folderList = DocumentEntity.fromList((List<GroupImage>) groups);
        fileList = HideImageExt.fromList((List<HideImageRecord>) images);
        setCurrentGroupId(groupId);
        notifyDataSetChanged();
    }
}
