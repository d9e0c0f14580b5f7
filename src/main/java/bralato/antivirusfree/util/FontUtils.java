/*
 * Applies typefaces loaded from the app's assets to text widgets, using utm_avo.ttf for regular
 * text and utm_avo_bold.ttf for bold.
 */
package bralato.antivirusfree.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.TextView;

public class FontUtils {
    /**
     * Reads the font file again on every call; RadioButton is a TextView, so this overload behaves
     * the same as the next one.
     */
    public static void applyFont(Context context, RadioButton radioButton) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "utm_avo.ttf");
        radioButton.setTypeface(font);
    }

    public static void applyFont(Context context, TextView textView) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "utm_avo.ttf");
        textView.setTypeface(font);
    }

    public static void applyBoldFont(Context context, TextView textView) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "utm_avo_bold.ttf");
        textView.setTypeface(font);
    }
}
