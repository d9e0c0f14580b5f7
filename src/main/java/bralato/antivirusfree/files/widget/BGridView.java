package bralato.antivirusfree.files.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.GridView;

/**
 * Grid of square picture cells.
 */
public class BGridView extends GridView {

    public BGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the given number of columns with spacing in dp between them; returns the cell size in px. */
    public int computeColumnWidth(WindowManager wm, int columns, int spacingDp) {
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The cast truncates: 4 dp at density 1.5 gives 6 px.
        int spacing = (int) (spacingDp * dm.density);
        setNumColumns(columns);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        // Spacing lies only between columns, so n columns have n - 1 gaps. Example: 1080 px wide,
        // 3 columns, spacing 12 px gives (1080 - 24) / 3 = 352.
        return (dm.widthPixels - spacing * (columns - 1)) / columns;
    }
}
