package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.HideImageExt;

/**
 * Select mode: toggles a hidden picture's check mark and refreshes the select-all state.
 */
class HideImageCheckListener implements View.OnClickListener {
    final HideFileListAdapter owner;
    final HideImageExt image;
    final ThumbnailHolder holder;

    HideImageCheckListener(HideFileListAdapter owner, HideImageExt image, ThumbnailHolder holder) {
        this.owner = owner;
        this.image = image;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Only this cell's mark view is updated, not the whole grid; the adapter then recomputes
        // the select-all state.
        image.setChecked(!image.isChecked());
        holder.okView.setVisibility(image.isChecked() ? View.VISIBLE : View.GONE);
        owner.updateSelectAllState();
    }
}
