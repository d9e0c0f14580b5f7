package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.ApkEntity;
import bralato.antivirusfree.files.entity.FolderEntity;
import bralato.antivirusfree.util.FileOpenHelper;

/**
 * Row of the hidden-file list: a folder opens; a file opens, or toggles its check in select mode; a long
 * press on a file starts select mode.
 */
class HiddenEntryListener implements View.OnClickListener, View.OnLongClickListener {
    final FileHideAdapter adapter;
    final Selectable item;
    final FileViewHolder holder;

    HiddenEntryListener(FileHideAdapter adapter, Selectable item, FileViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Folders ignore taps in select mode; only files can be checked.
        if (item instanceof FolderEntity) {
            if (!adapter.selectMode) {
                adapter.callback.onItemClick(item);
            }
        } else if (adapter.selectMode) {
            item.setChecked(!item.isChecked());
            holder.checkBox.setChecked(item.isChecked());
            adapter.updateSelectAllState();
        } else {
            // Anything that is not a folder is cast to ApkEntity here, so any other Selectable
            // type would throw ClassCastException.
            FileOpenHelper.getInstance().openFile(adapter.context, ((ApkEntity) item).getPath());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.vibrate(adapter.context);
        adapter.callback.onItemLongClick(item);
        // Returning true consumes the press, so no click follows the long press.
        return true;
    }
}
