package bralato.antivirusfree.files.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.b.d.c;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;

import java.util.List;

import b.a.a.a.d;
import bralato.antivirusfree.files.entity.HideImageExt;

class PhotoPagerAdapter extends PagerAdapter {

    final PhotoPreViewActivity activity;
    /**
     * The image loader is shared, and pages queue their loads on it.
     */
    protected final f_2 imageLoader = f_2.a();
    private List<HideImageExt> images;
    d_2 displayOptions;

    public PhotoPagerAdapter(PhotoPreViewActivity activity, List<HideImageExt> images) {
        this.activity = activity;
        this.images = images;
        displayOptions = new e_2()
                .a(true)
                .b(false)
                .a();
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page after notifyDataSetChanged, so
        // removed images disappear.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup arg0, int arg1) {
        return createPage(arg0, arg1);
    }

    @Override
    public void destroyItem(ViewGroup arg0, int arg1, Object arg2) {
        View view = (View) arg2;
        arg0.removeView(view);
    }

    /**
     * The list is kept by reference, not copied. Edits made through getImages change the pages
     * directly.
     */
    public void setImages(List<HideImageExt> images) {
        this.images = images;
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    public View createPage(ViewGroup parent, int index) {
        d imageView = new d(parent.getContext());
        // A null list still yields an empty page view, so instantiateItem never returns null.
        if (images != null) {
            imageLoader.a(
                    c.THUMBNAIL.b(images.get(index).getPath()), imageView, displayOptions);
        }

        // The page is added to the container here, and destroyItem removes the same view.
        parent.addView(imageView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

        imageView.setOnClickListener(new PhotoToggleClickListener(this));
        // A click and a view tap both toggle the title bar.
        imageView.setOnViewTapListener(new PhotoTapListener(this));
        return imageView;
    }


    public List<HideImageExt> getImages() {
        return images;
    }

}
