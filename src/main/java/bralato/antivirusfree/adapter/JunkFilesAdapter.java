/*
 * Lists junk-file entries in a RecyclerView, one row per NameSize. Each row shows the app name,
 * the formatted size and the icon, all looked up from the entry's name. The RecyclerView callbacks
 * onCreateViewHolder and onBindViewHolder hand off to createHolder and bindHolder.
 */
package bralato.antivirusfree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.AppUtils;
import bralato.antivirusfree.util.FontUtils;
import bralato.antivirusfree.scanner.NameSize;

public class JunkFilesAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<NameSize> junkFiles;

    public JunkFilesAdapter(Context context, List<NameSize> junkFiles) {
        this.context = context;
        this.junkFiles = junkFiles;
        // Sorts the caller's own list in place, not a copy, in the reverse of NameSize's natural
        // ordering. Row 0 is therefore the entry that ordering ranks highest, and the caller's
        // list ends up in this order too.
        Collections.sort(this.junkFiles, Collections.reverseOrder());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders made by
        // createHolder.
        bindHolder((JunkFileViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public JunkFileViewHolder createHolder(ViewGroup parent, int viewType) {
        return new JunkFileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk_files, parent, false));
    }

    public void bindHolder(JunkFileViewHolder holder, int position) {
        NameSize junk = junkFiles.get(position);
        FontUtils.applyFont(context, holder.appName);
        holder.appName.setText(AppUtils.getAppName(context, junk.getName()));
        FontUtils.applyFont(context, holder.cacheSize);
        holder.cacheSize.setText(AppUtils.formatSize(junk.getSize()));
        holder.icon.setImageDrawable(AppUtils.getAppIcon(junk.getName(), context));
    }

    @Override
    public int getItemCount() {
        return junkFiles.size();
    }
}
