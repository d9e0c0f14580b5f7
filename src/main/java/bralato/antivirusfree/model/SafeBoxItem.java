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
    private int title;
    private int detailFormatResId;

    public SafeBoxItem(ScanCategories owner, int type, int iconResId, int title, int detailFormatResId) {
        this.owner = owner;
        this.type = type;
        this.iconResId = iconResId;
        this.title = title;
        this.detailFormatResId = detailFormatResId;
    }

    public int getType() { return type; }
    public int getIconResId() { return iconResId; }
    public int getTitle() { return title; }
    public int getDetailFormatResId() { return detailFormatResId; }
}
