package bralato.antivirusfree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.util.AppUtils;

/**
 * Lockable apps with a checkbox each (checked = to be locked); entries hold the package in getLabel().
 */
public class LockableAppAdapter extends RecyclerView.Adapter<AppItemViewHolder> {
    private final Context context;
    private final List<LockedAppEntry> apps;
    /**
     * Told the adapter position of a row whose checkbox is clicked.
     */
    final ItemCheckListener2 checkListener;

    public LockableAppAdapter(Context context, List<LockedAppEntry> apps, ItemCheckListener2 checkListener) {
        this.context = context;
        this.apps = apps;
        this.checkListener = checkListener;
    }

    @Override
    public AppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application, parent, false));
    }

    @Override
    public void onBindViewHolder(final AppItemViewHolder holder, int position) {
        LockedAppEntry entry = apps.get(position);
        holder.nameView.setText(entry.getPackageName());
        // getLabel() holds the package that the icon is looked up by; getPackageName() holds the
        // display name.
        holder.iconView.setImageDrawable(AppUtils.getAppIcon(entry.getLabel(), context));
        holder.sizeView.setVisibility(View.GONE);
        // Set on every bind because holders are reused, so a recycled row does not keep the
        // previous entry's state.
        holder.checkBox.setChecked(entry.isLocked());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, so it stays right after items move. It can be
                // RecyclerView.NO_POSITION (-1) during a layout change.
                checkListener.onItemCheck(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
