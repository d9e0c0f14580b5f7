/*
 * Caches the name label, cache-size label and icon of one junk-file row. They are found by id
 * once, when the holder is built, so the adapter can fill them for each position.
 */
package bralato.antivirusfree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bralato.antivirusfree.R;

public class JunkFileViewHolder extends RecyclerView.ViewHolder {
    public TextView appName;
    public TextView cacheSize;
    public ImageView icon;

    public JunkFileViewHolder(View view) {
        super(view);
        appName = (TextView) view.findViewById(R.id.tv_app_name);
        cacheSize = (TextView) view.findViewById(R.id.tv_app_cache_size);
        icon = (ImageView) view.findViewById(R.id.img_app_icon);
    }
}
