package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.entity.SortableFileEntry;
import bralato.antivirusfree.scanner.ScanEntry;

/**
 * Entries of one folder, folders first: a folder row opens it, a file row toggles its check.
 */
public class FilePreviewAdapter extends BaseListAdapter {
    final FilePreviewView view;

    public FilePreviewAdapter(Context context, FilePreviewView view, List<?> items) {
        super(context, view, items);
        this.view = view;
    }

    static boolean isFolder(ScanEntry entry) {
        return entry.getLevel() == ScanEntry.TYPE_NORMAL;
    }

    @Override
    public void setItems(List<?> items) {
        Collections.sort((List<SortableFileEntry>) items);
        super.setItems(items);
    }

    /** Only files are checked; folders are opened, not hidden. */
    @Override
    public void selectAll(boolean all) {
        for (Object o : items) {
            SortableFileEntry entry = (SortableFileEntry) o;
            entry.setChecked(all && !isFolder(entry));
        }
        selectAllListener.onSelectAllChanged(all);
        notifyDataSetChanged();
    }

    @Override
    protected void bindView(View convertView, int pos) {
        ListItemHolder holder = (ListItemHolder) convertView.getTag();
        SortableFileEntry entry = (SortableFileEntry) items.get(pos);
        holder.item = entry;
        boolean folder = isFolder(entry);
        holder.thumbnail.setImageResource(folder ? R.drawable.folder : R.drawable.file_1);
        holder.nameText.setText(entry.getName());
        holder.detailText.setText("");
        holder.checkBox.setVisibility(folder ? View.GONE : View.VISIBLE);
        holder.checkBox.setChecked(entry.isChecked());
        holder.layoutView.setOnClickListener(new FileEntryClickListener(this, entry, holder));
    }
}
