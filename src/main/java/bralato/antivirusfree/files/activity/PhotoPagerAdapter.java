/*
 * Supplies the photo viewer's pages: each page is a zoomable PhotoView that loads one image from
 * its local path. The adapter keeps a reference to the list it is given, and the activity edits
 * that same list through getImages. setImages then triggers a full rebuild. Every page gets click
 * and tap listeners that toggle the activity's title bar.
 */
package bralato.antivirusfree.files.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import bralato.antivirusfree.files.entity.HideImageExt;

class PhotoPagerAdapter extends PagerAdapter {

    final PhotoPreViewActivity activity;
    protected final ImageLoader imageLoader = ImageLoader.getInstance();
    private List<HideImageExt> images;
    /**
     * Images are cached in memory only; with disk caching off, the loader writes nothing from
     * these files to its disk cache.
     */
    DisplayImageOptions displayOptions;

    public PhotoPagerAdapter(PhotoPreViewActivity activity, List<HideImageExt> images) {
        this.activity = activity;
        this.images = images;
        displayOptions = new Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .build();
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as gone on
        // notifyDataSetChanged, so after a removal all pages are rebuilt and none keeps showing a
        // removed image.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setImages(List<HideImageExt> images) {
        this.images = images;
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View createPage(ViewGroup parent, int index) {
        PhotoView imageView = new PhotoView(parent.getContext());
        if (images != null) {
            // The path is wrapped in the loader's file scheme so the image is read from local
            // storage; with a null list the page stays an empty PhotoView.
            imageLoader.displayImage(
                    ImageDownloader.Scheme.FILE.wrap(images.get(index).getPath()), imageView, displayOptions);
        }

        parent.addView(imageView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

        imageView.setOnClickListener(new PhotoToggleClickListener(this));
        imageView.setOnViewTapListener(new PhotoTapListener(this));
        return imageView;
    }


    public List<HideImageExt> getImages() {
        return images;
    }

}
