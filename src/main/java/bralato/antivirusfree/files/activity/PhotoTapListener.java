package bralato.antivirusfree.files.activity;

import android.view.View;

import b.a.a.a.n;

class PhotoTapListener implements n {

    final PhotoPagerAdapter adapter;

    PhotoTapListener(PhotoPagerAdapter photoPagerAdapter) {
        adapter = photoPagerAdapter;
    }

    @Override
    public void a(View view, float x, float y) {
        // A tap performs the same toggle as a click, so either gesture shows or hides the title
        // bar.
        adapter.activity.titleBar.setVisibility(
                adapter.activity.titleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
