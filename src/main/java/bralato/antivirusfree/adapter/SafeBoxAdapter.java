/*
 * Backs an AdapterView list of safe-box categories that the constructor builds once from
 * ScanCategories. getView reuses convertView when one is passed in; otherwise it inflates
 * item_safebox and stores a SafeBoxViewHolder in the view's tag. It then sets the icon and title
 * and fills the detail format with a count from the manager that matches the item's type. Counts
 * are queried on every getView, so redrawing the list refreshes them, and each bind attaches a
 * SafeBoxClickListener for that item.
 */
package bralato.antivirusfree.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.model.SafeBoxItem;
import bralato.antivirusfree.scanner.ScanCategories;
import bralato.antivirusfree.recser.HiddenAudioManager;
import bralato.antivirusfree.recser.HiddenFileManager;
import bralato.antivirusfree.recser.HiddenVideoManager;
import bralato.antivirusfree.recser.PicRecordDao;

public class SafeBoxAdapter extends BaseAdapter {

	Context context;
	private List<SafeBoxItem> items;
	
	private HiddenAudioManager audioManager;
	private HiddenFileManager fileManager;
	private PicRecordDao picDao;
	private HiddenVideoManager videoManager;
	
	private LayoutInflater inflater;
	
	public SafeBoxAdapter(Context context){
		this.context=context;
		items=new ScanCategories().getItems();
		inflater=LayoutInflater.from(context);
		audioManager=new HiddenAudioManager(context);
		fileManager=new HiddenFileManager(context);
		picDao=new PicRecordDao(context);
		videoManager=new HiddenVideoManager(context);
	}
	/**
	 * The row is inflated without a parent, hence the lint suppression. The holder goes into the
	 * view's tag so that getView can recover it from a recycled convertView.
	 */
	@SuppressLint("InflateParams")
	private View createItemView(){
		View itemView=inflater.inflate(R.layout.item_safebox, null);
		final SafeBoxViewHolder holder=new SafeBoxViewHolder(this);
		holder.itemView=itemView.findViewById(R.id.layout_item);
		holder.iconView=(ImageView)itemView.findViewById(R.id.iv_icon);
		holder.titleView=(TextView)itemView.findViewById(R.id.tv_title);
		holder.detailView=(TextView)itemView.findViewById(R.id.tv_detail);
		itemView.setTag(holder);
		return itemView;
	}
	@Override
	public int getCount() {
	
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getSafeBoxItem(position);
	}

	@Override
	public long getItemId(int position) {
		// The category list is built once in the constructor and never changed here, so the
		// position serves as a stable id.
		return position;
	}
	public SafeBoxItem getSafeBoxItem(int pos){
		return items.get(pos);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView=convertView;
		// Stays 0 for unknown types.
		int count=0;
		if(itemView==null){
			itemView=createItemView();
		}
		// Any convertView handed back comes from createItemView, so its tag holds a
		// SafeBoxViewHolder.
		SafeBoxViewHolder holder=(SafeBoxViewHolder)itemView.getTag();
		SafeBoxItem item=getSafeBoxItem(position);
		holder.iconView.setImageResource(item.getIconResId());
		holder.titleView.setText(item.getTitleResId());
		// type: 1 image, 2 video, 3 audio, 4 file
		switch (item.getType()) {
		case 3:
			count=audioManager.count();
			break;
		case 4:
			count=fileManager.count();
			break;
		case 1:
			count=picDao.count();
			break;
		case 2:
			count=videoManager.count();
			break;
		default:
			break;
		}
		// The count fills the detail format resource; for example, an audio item whose
		// audioManager.count() returns 3 is formatted with 3.
		String text=context.getString(item.getDetailFormatResId(), count);
		holder.detailView.setText(text);
		// A new listener is set on each call, so a recycled row opens the screen for the item it
		// now shows.
		holder.itemView.setOnClickListener(new SafeBoxClickListener(this,item));
		return itemView;
	}

}
