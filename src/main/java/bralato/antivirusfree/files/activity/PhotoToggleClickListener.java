/*
 * Click handler on every photo page that flips the title bar between visible and gone, the same
 * toggle as the tap listener.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

class PhotoToggleClickListener implements View.OnClickListener {

    final PhotoPagerAdapter adapter;

    PhotoToggleClickListener(PhotoPagerAdapter photoPagerAdapter) {
        adapter = photoPagerAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.titleBar.setVisibility(
                adapter.activity.titleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
