package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.SortableFileEntry;

/**
 * A folder row opens the folder; a file row toggles its check and refreshes the select-all state.
 */
class FileEntryClickListener implements View.OnClickListener {
    final FilePreviewAdapter adapter;
    final SortableFileEntry entry;
    final ListItemHolder holder;

    FileEntryClickListener(FilePreviewAdapter adapter, SortableFileEntry entry, ListItemHolder holder) {
        this.adapter = adapter;
        this.entry = entry;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Folders cannot be checked: tapping one hands it to the view to open.
        if (FilePreviewAdapter.isFolder(entry)) {
            adapter.view.onFileSelected(entry);
        } else {
            entry.setChecked(!entry.isChecked());
            // The box is set directly, so the row shows the new state without rebinding the list.
            holder.checkBox.setChecked(entry.isChecked());
            adapter.updateSelectAllState();
        }
    }
}
