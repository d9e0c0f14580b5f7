/*
 * Tap handler attached to every photo page: each tap flips the viewer's title bar between visible
 * and gone, reaching the activity through the adapter it was given.
 */
package bralato.antivirusfree.files.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnViewTapListener {

    final PhotoPagerAdapter adapter;

    PhotoTapListener(PhotoPagerAdapter photoPagerAdapter) {
        adapter = photoPagerAdapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.activity.titleBar.setVisibility(
                adapter.activity.titleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
