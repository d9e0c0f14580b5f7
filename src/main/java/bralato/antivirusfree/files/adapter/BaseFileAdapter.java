/*
 * Base for adapters that show folders first and then files in one list, binding each row through a
 * subclass's bindView. Subclasses fill folderList and fileList in setData, which also records the
 * open group id in a lazily created SelectionState. Selection lives on the items themselves
 * through Selectable. The click listeners, selectAll and updateSelectAllState change or read those
 * flags and tell FileActionCallback whether any file is checked. The constructor calls reset, so
 * every adapter starts with no data, no selection state and select mode off.
 */
package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.os.Vibrator;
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

public abstract class BaseFileAdapter extends BaseAdapter {

    /**
     * Folder entries shown before the files; null counts as empty in getCount.
     */
    protected List<?> folderList;
    /**
     * File entries shown after the folders; their elements are cast to Selectable whenever
     * selection is read or changed.
     */
    protected List<?> fileList;
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * When true, subclasses give file rows a visible checkbox and a toggle-on-tap listener instead
     * of open and long-press handlers.
     */
    protected boolean selectMode;
    protected FileActionCallback callback;

    /**
     * Created by the first setCurrentGroupId call and dropped by reset; the getters read a null
     * state as -1.
     */
    private SelectionState selectionState;

    public BaseFileAdapter(Context context, FileActionCallback callback) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.callback = callback;
        reset();
    }

    /**
     * Reports true as soon as one file is checked and false otherwise, which includes an empty
     * file list; folders are never examined.
     */
    protected void updateSelectAllState() {
        for (Selectable f : (List<Selectable>) fileList) {
            if (f.isChecked()) {
                callback.onSelectionChanged(true);
                return;
            }
        }
        callback.onSelectionChanged(false);
    }

    /**
     * The anchor index is set to -1 only when the state is first created; later calls keep
     * whatever anchor it already holds.
     */
    protected void setCurrentGroupId(int groupId) {
        if (selectionState == null) {
            selectionState = new SelectionState(this);
            selectionState.anchorIndex = -1;
        }
        selectionState.groupId = groupId;
    }

    protected void vibrate(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
    }

    abstract void bindView(View convertView, int pos);

    public abstract void setData(List<?> groups, List<?> files, int groupId);

    /**
     * Marks one entity checked and redraws without calling the callback, so the caller must report
     * the selection change itself.
     */
    public void selectItem(Selectable entity) {
        entity.setChecked(true);
        notifyDataSetChanged();
    }

    /**
     * Sets every file's flag, then reports the value passed in, so selectAll(true) on an empty
     * list still reports true.
     */
    public void selectAll(boolean all) {
        if (fileList != null) {
            for (Selectable f : (List<Selectable>) fileList) {
                f.setChecked(all);
            }
        }
        callback.onSelectionChanged(all);
        notifyDataSetChanged();
    }

    public void reset() {
        folderList = null;
        fileList = null;
        selectionState = null;
        selectMode = false;
    }

    /**
     * Entering or leaving select mode always clears every file check and reports that nothing is
     * selected.
     */
    public void setSelectMode(boolean mode) {
        selectMode = mode;
        selectAll(false);
        notifyDataSetChanged();
    }

    public int getAnchorIndex() {
        return selectionState != null ? selectionState.anchorIndex : -1;
    }

    public boolean isNoSelection() {
        // True both before any setCurrentGroupId call and after group id -1 is set.
        return selectionState == null || selectionState.groupId == -1;
    }

    public int getCurrentGroupId() {
        return selectionState != null ? selectionState.groupId : -1;
    }

    /**
     * Returns a new list of the checked files in display order; folders are never included.
     */
    public List<?> getCheckedItems() {
        List items = new ArrayList();
        for (Object item : fileList) {
            if (((Selectable) item).isChecked()) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public int getCount() {
        return (folderList == null ? 0 : folderList.size())
                + (fileList == null ? 0 : fileList.size());
    }

    // Folders are listed first, followed by files
    @Override
    public Object getItem(int position) {
        // Positions below the folder count map to folders; with 2 folders and 3 files, position 3
        // maps to file index 1.
        if (folderList != null && folderList.size() > position) {
            return folderList.get(position);
        } else {
            return (fileList != null ? fileList.get(position - folderList.size()) : null);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in; the holder caches the child
        // views so later binds skip the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_file_hide, null);
            FileViewHolder holder = new FileViewHolder(this);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_pre_preview);
            holder.nameText = (TextView) convertView.findViewById(R.id.pre_preView_txt);
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_file_checkbox);
            holder.itemView = convertView.findViewById(R.id.file_hide_layout_item);
            convertView.setTag(holder);
        }
        bindView(convertView, position);
        return convertView;
    }

}
