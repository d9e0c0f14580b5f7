package bralato.antivirusfree.files.adapter;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.entity.SortableFileEntry;
import bralato.antivirusfree.scanner.ScanEntry;

/**
 * Entries of one folder, sorted as SortableFileEntry orders them (folders first): a folder row opens it,
 * a file row toggles its check; select-all checks every entry.
 */
public class FilePreviewAdapter extends BaseListAdapter {
    final FilePreviewView view;

    public FilePreviewAdapter(Context context, FilePreviewView view, List<?> items) {
        super(context, view, items);
        this.view = view;
    }

    static boolean isFolder(ScanEntry entry) {
        // Only level TYPE_NORMAL counts as a folder; every other level is drawn and toggled as a
        // file.
        return entry.getLevel() == ScanEntry.TYPE_NORMAL;
    }

    @Override
    public void setItems(List<?> items) {
        // Sorts the caller's list in place before storing it. The list must be mutable and hold
        // only SortableFileEntry.
        Collections.sort((List<SortableFileEntry>) items);
        super.setItems(items);
    }

    @Override
    protected void bindView(View convertView, int pos) {
        ListItemHolder holder = (ListItemHolder) convertView.getTag();
        SortableFileEntry entry = (SortableFileEntry) items.get(pos);
        holder.item = entry;
        holder.thumbnail.setImageResource(isFolder(entry) ? R.drawable.folder : R.drawable.file_1);
        holder.nameText.setText(entry.getName());
        holder.detailText.setText("");
        holder.checkBox.setChecked(entry.isChecked());
        // A new listener on every bind carries this row's entry and holder, since recycled views
        // change both.
        holder.layoutView.setOnClickListener(new FileEntryClickListener(this, entry, holder));
    }
}
