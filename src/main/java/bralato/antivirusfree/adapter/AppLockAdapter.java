package bralato.antivirusfree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.zakariya.stickyheaders.SectioningAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.util.AppUtils;

/**
 * The app lock list: section 0 holds the locked apps, section 1 the others. Entries hold the package
 * in getLabel() and the display name in getPackageName(), as LockedAppsStore builds them.
 */
public class AppLockAdapter extends SectioningAdapter {
    /**
     * Static, so one listener is shared by every instance and outlives any single adapter.
     */
    static ToggleActionListener toggleListener;
    Context context;
    List<LockedAppEntry> entries;
    /**
     * Indexed by section number. Arrays.asList makes the outer list fixed-size, so it stays at
     * exactly two sections.
     */
    private final List<List<LockedAppEntry>> sections = Arrays.<List<LockedAppEntry>>asList(
            new ArrayList<LockedAppEntry>(), new ArrayList<LockedAppEntry>());

    public AppLockAdapter(Context context, List<LockedAppEntry> entries) {
        this.context = context;
        this.entries = entries;
        split();
    }

    public static void setToggleListener(ToggleActionListener listener) {
        toggleListener = listener;
    }

    /**
     * Rebuilds both sections from entries, keeping their order. Each entry lands in exactly one
     * section, chosen by isLocked().
     */
    private void split() {
        sections.get(0).clear();
        sections.get(1).clear();
        for (LockedAppEntry entry : entries) {
            sections.get(entry.isLocked() ? 0 : 1).add(entry);
        }
    }

    /**
     * Sections are cached and rebuilt only here and in the constructor, so call this after any
     * locked state changes.
     */
    public void refresh() {
        split();
        notifyDataSetChanged();
    }

    /** The entry at (section, position) was toggled, so it moves to the other section. */
    public void updateRange(int section, int position) {
        // Re-splits the whole list, which moves the toggled entry into its new section.
        refresh();
    }

    @Override
    public int getNumberOfSections() {
        return 2;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return sections.get(sectionIndex).size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // One header layout serves both sections; its title is set at bind time.
        return new HeaderViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false));
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new AppViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_lock, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex) {
        ((HeaderViewHolder2) viewHolder).titleView.setText(sectionIndex == 0 ? R.string.app_lock_locked_apps : R.string.app_lock_other_apps);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        LockedAppEntry entry = sections.get(sectionIndex).get(itemIndex);
        // getPackageName() holds the display name, and getLabel() holds the package that the icon
        // is looked up by.
        holder.nameView.setText(entry.getPackageName());
        holder.iconView.setImageDrawable(AppUtils.getAppIcon(entry.getLabel(), context));
        holder.toggleButton.setChecked(entry.isLocked());
        // Holders are reused across sections, so listeners are rebound on every bind. itemIndex is
        // the position within the section, not in entries.
        if (sectionIndex == 0) {
            holder.rowLayout.setOnClickListener(new AppItemClickListener(this, holder, entry, itemIndex));
            holder.toggleButton.setOnClickListener(new AppToggleClickListener(this, holder, entry, itemIndex));
        } else {
            holder.rowLayout.setOnClickListener(new LockItemClickListener(this, holder, entry, itemIndex));
            holder.toggleButton.setOnClickListener(new LockToggleClickListener(this, holder, entry, itemIndex));
        }
    }
}
