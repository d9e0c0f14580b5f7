/*
 * A square grid of pictures backed by FileGroup items; Universal Image Loader loads each one from
 * its file path, with memory and disk caching. getView inflates a picture layout, sizes each new
 * cell to gridItemSize on both sides and caches the cell's views in a PictureGridHolder. Checked
 * items show an overlay view, and a tap toggles it through PictureItemClickListener.
 */
package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.entity.FileGroup;

public class PictureGridAdapter extends BaseListAdapter {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * One placeholder drawable is shown while loading, for an empty URI and on failure.
	 */
	DisplayImageOptions displayOptions = new Builder().showImageOnLoading(R.drawable.default_picture)
			.showImageForEmptyUri(R.drawable.default_picture)
			.showImageOnFail(R.drawable.default_picture)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	/**
	 * Shared by every cell, so each new cell gets the same width and height.
	 */
	private AbsListView.LayoutParams itemParams;

	public PictureGridAdapter(Context context, SelectAllListener selectAllListener, List<?> items, int gridItemSize) {
		super(context, selectAllListener, items);
		itemParams = new AbsListView.LayoutParams(gridItemSize, gridItemSize);
	}

	/**
	 * Clears the loader's memory cache and releases the reference; the null check makes a second
	 * call do nothing.
	 */
	@Override
	public void onRefresh() {
		if (imageLoader != null) {
			imageLoader.clearMemoryCache();
			imageLoader = null;
		}
	}

	@Override
	protected void bindView(View convertView, int pos) {
		PictureGridHolder tag = (PictureGridHolder) convertView.getTag();
		// Clearing first keeps a recycled cell from showing its old picture until the loader sets
		// the new one or the placeholder.
		tag.thumbnail.setImageBitmap(null);
		FileGroup item = (FileGroup) getItem(pos);
		tag.item = item;
		tag.okView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
		// The path is wrapped in the loader's file scheme because the loader takes a URI, not a
		// bare path.
		imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(item.getFilePath()), tag.thumbnail, displayOptions);
		tag.picView.setOnClickListener(new PictureItemClickListener(this, item, tag));
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_file_hide_pic, null);
			PictureGridHolder holder = new PictureGridHolder(this);
			holder.okView = convertView.findViewById(R.id.item_file_ok);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_pre_preview);
			holder.picView = convertView.findViewById(R.id.item_file_pic);
			convertView.setTag(holder);
			convertView.setLayoutParams(itemParams);
		}
		bindView(convertView, pos);
		return convertView;
	}

}
