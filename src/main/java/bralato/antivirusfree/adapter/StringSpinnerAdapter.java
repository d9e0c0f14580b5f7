/*
 * Feeds a fixed string array to a Spinner. The closed spinner shows the selected string at 16 sp
 * with a down-arrow icon, and the open list shows each string padded at 18 sp, both in the app
 * font and black text. getItemId returns the position itself, and getItem returns the string at
 * that position.
 */
package bralato.antivirusfree.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.FontUtils;

public class StringSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context context;
    private String[] items;

    public StringSpinnerAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    public View getDropDownView(int position, View view, ViewGroup parent) {
        // A new TextView is built on every call and the passed-in view is ignored, so drop-down
        // rows are never reused.
        TextView textView = new TextView(context);
        FontUtils.applyFont(context, textView);
        // setPadding takes pixels, not dp, so this 32 covers a different physical size on screens
        // of different density.
        textView.setPadding(32, 32, 32, 32);
        textView.setTextSize(18.0f);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(items[position]);
        textView.setTextColor(Color.BLACK);
        return textView;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        FontUtils.applyFont(context, textView);
        textView.setTextSize(16.0f);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_spinner_down, 0);
        textView.setText(items[position]);
        textView.setTextColor(Color.BLACK);
        return textView;
    }

    public int getCount() {
        return items.length;
    }

    public Object getItem(int position) {
        return items[position];
    }

    public long getItemId(int position) {
        return position;
    }
}
