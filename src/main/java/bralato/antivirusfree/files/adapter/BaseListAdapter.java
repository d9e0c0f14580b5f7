/*
 * Base for flat adapters whose items implement Selectable. getView inflates the layout from
 * getLayoutId once per row and caches its child views in a ListItemHolder. Binding is left to the
 * subclass. selectAll and updateSelectAllState set or read the items' flags and report to the
 * SelectAllListener, and getCheckedItems gathers the checked items.
 */
package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.R;

public abstract class BaseListAdapter extends BaseAdapter {

    protected List<?> items;
    protected Context context;
    protected LayoutInflater inflater;
    protected SelectAllListener selectAllListener;

    public BaseListAdapter(Context context, SelectAllListener selectAllListener, List<?> items) {
        this.context = context;
        this.selectAllListener = selectAllListener;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Does nothing here; subclasses that hold caches override it.
     */
    public void onRefresh() {
    }

    protected abstract void bindView(View convertView, int pos);

    /**
     * Keeps a reference to the given list rather than a copy, then redraws.
     */
    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on every item, then reports the given value, even when the list is empty.
     */
    public void selectAll(boolean all) {
        for (Selectable entity : (List<Selectable>) items) {
            entity.setChecked(all);
        }
        selectAllListener.onSelectAllChanged(all);
        notifyDataSetChanged();
    }

    /**
     * Reports true once any item is checked and false when none is, so the listener learns whether
     * anything is selected, not whether everything is.
     */
    protected void updateSelectAllState() {
        for (Selectable entity : (List<Selectable>) items) {
            if (entity.isChecked()) {
                selectAllListener.onSelectAllChanged(true);
                return;
            }
        }
        selectAllListener.onSelectAllChanged(false);
    }

    public List<?> getCheckedItems() {
        List checkedItems = new ArrayList();
        for (Object item : items) {
            if (((Selectable) item).isChecked()) {
                checkedItems.add(item);
            }
        }
        return checkedItems;
    }

    /**
     * getView looks up a fixed set of view ids in whatever layout this returns.
     */
    protected int getLayoutId() {
        return R.layout.item_file_hide;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), null);
            ListItemHolder holder = new ListItemHolder(this);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_pre_preview);
            holder.nameText = (TextView) convertView.findViewById(R.id.pre_preView_txt);
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.layoutView = convertView.findViewById(R.id.file_hide_layout_item);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_file_checkbox);
            convertView.setTag(holder);
        }
        bindView(convertView, position);
        return convertView;
    }

}
