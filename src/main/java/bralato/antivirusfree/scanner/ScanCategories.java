package bralato.antivirusfree.scanner;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.model.SafeBoxItem;

/**
 * Holds the fixed list of the four safe-box (vault) categories: image, video, audio, file, with ids
 * 1 to 4 in display order.
 */
public class ScanCategories {
    private List<SafeBoxItem> items;

    public ScanCategories() {
        this.populate();
    }

    private void populate() {
        items = new ArrayList<SafeBoxItem>();
        // Each item takes an id, icon, title and detail text. The video, audio and file items
        // share one detail string.
        items.add(new SafeBoxItem(this, 1, R.drawable.box_image, R.string.box_title_pic, R.string.box_detail_pic));
        items.add(new SafeBoxItem(this, 2, R.drawable.box_avi, R.string.box_title_video, R.string.box_detail_file));
        items.add(new SafeBoxItem(this, 3, R.drawable.box_audio, R.string.box_title_aduio, R.string.box_detail_file));
        items.add(new SafeBoxItem(this, 4, R.drawable.box_file, R.string.box_title_file, R.string.box_detail_file));
    }

    public List<SafeBoxItem> getItems() {
        return items;
    }
}
