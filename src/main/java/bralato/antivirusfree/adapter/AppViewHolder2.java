/*
 * Holds the views of one RecyclerView row: an image, an app-name label, a date label and an
 * item-image view. Each is looked up by id once, when the holder is created, so binding code can
 * set them without searching the view tree again.
 */
package bralato.antivirusfree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bralato.antivirusfree.R;

public class AppViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView appName;
    public TextView date;
    public View itemImage;

    public AppViewHolder2(View view) {
        super(view);
        image = (ImageView) view.findViewById(R.id.image);
        appName = (TextView) view.findViewById(R.id.tv_app_name);
        date = (TextView) view.findViewById(R.id.tv_date);
        itemImage = view.findViewById(R.id.item_image);
    }
}
