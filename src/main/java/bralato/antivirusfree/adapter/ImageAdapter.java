/*
 * Shows SortableItem entries as image cards. bindImage treats getDetails() as a file path and
 * loads it through Glide into the holder's image. It also shows the title and sort key as text and
 * attaches an ImageClickListener that opens the viewer for that item.
 */
package bralato.antivirusfree.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.SortableItem;
import bralato.antivirusfree.util.FontUtils;

public class ImageAdapter extends RecyclerView.Adapter {

	/**
	 * Package-private so that ImageClickListener can build its intent and start the activity from
	 * this context.
	 */
	Context context;
	private List<SortableItem> images;
	public ImageAdapter(Context context,List<SortableItem> items){
		
		this.context=context;
		this.images=items;
	}
	
	public AppViewHolder2 createImageHolder(ViewGroup parent, int viewType){
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);	     
	    return new AppViewHolder2(itemView);
	}
	public void bindImage(AppViewHolder2 holder,int position){
		SortableItem item=images.get(position);
		Glide.with(context).load(Uri.fromFile(new File(item.getDetails()))).into(holder.image);
	    holder.appName.setText(item.getTitle());
	    holder.date.setText(item.getSortKey());
	    FontUtils.applyFont(context, holder.appName);
	    FontUtils.applyFont(context, holder.date);
	    // A new listener is attached on each bind, which keeps a recycled card tied to the item it
	    // currently shows.
	    holder.itemImage.setOnClickListener(new ImageClickListener(this,item));
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindImage((AppViewHolder2)holder,position);
	}

	@Override
	public int getItemCount() {

		return images.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createImageHolder(parent,viewType);
	}

}
