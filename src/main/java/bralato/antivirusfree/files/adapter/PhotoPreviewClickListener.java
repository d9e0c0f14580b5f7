/*
 * Opens PhotoPreViewActivity for a tapped picture. It passes the owning adapter's whole file list
 * under "list" and the tapped position under "id".
 */
package bralato.antivirusfree.files.adapter;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import bralato.antivirusfree.files.activity.PhotoPreViewActivity;

class PhotoPreviewClickListener implements View.OnClickListener {

    final HideFileListAdapter owner;
    final int position;

    PhotoPreviewClickListener(HideFileListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.owner.context, PhotoPreViewActivity.class);
        // The cast requires fileList to be an ArrayList of Parcelable items; any other list type
        // fails with a ClassCastException.
        intent.putParcelableArrayListExtra("list", (ArrayList) this.owner.fileList);
        intent.putExtra("id", this.position);
        owner.context.startActivity(intent);
    }
}
