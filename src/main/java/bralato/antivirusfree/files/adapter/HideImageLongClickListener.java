package bralato.antivirusfree.files.adapter;

import android.view.View;

import bralato.antivirusfree.files.entity.HideImageExt;

/**
 * Long press on a hidden image: vibrates and hands the image to the callback.
 */
class HideImageLongClickListener implements View.OnLongClickListener {

    final HideFileListAdapter owner;
    final HideImageExt image;

    HideImageLongClickListener(HideFileListAdapter owner, HideImageExt image) {
        this.owner = owner;
        this.image = image;
    }

    @Override
    public boolean onLongClick(View view) {
        this.owner.vibrate(this.owner.context);
        this.owner.callback.onItemLongClick(this.image);
        // The press is consumed, so the click handler does not open the picture as well.
        return true;
    }

}
