package bralato.antivirusfree.model;

import bralato.antivirusfree.scanner.ScanCategories;

/**
 * One row of the safe box: a kind of hidden item (1 image, 2 video, 3 audio, 4 file) with its icon,
 * title and count format.
 */
public class SafeBoxItem {
    final ScanCategories owner;
    private int type;
    private int iconResId;
    private int titleResId;
    /**
     * A string resource whose format takes the item count.
     */
    private int detailFormatResId;

    /**
     * type follows the codes in the class comment: 1 image, 2 video, 3 audio, 4 file.
     */
    public SafeBoxItem(ScanCategories owner, int type, int iconResId, int titleResId, int detailFormatResId) {
        this.owner = owner;
        this.type = type;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.detailFormatResId = detailFormatResId;
    }

    public int getType() { return type; }
    public int getIconResId() { return iconResId; }
    public int getTitleResId() { return titleResId; }
    public int getDetailFormatResId() { return detailFormatResId; }
}
