// Stand-in for StickyHeaders' SectioningAdapter (org.zakariya.stickyheaders, early API): sections of items, each with an optional header, flattened onto RecyclerView positions.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex);

    private int headerCount(int section) {
        return doesSectionHaveHeader(section) ? 1 : 0;
    }

    /** Adapter position of the first row (header or item) of a section. */
    private int sectionStart(int sectionIndex) {
        int start = 0;
        for (int s = 0; s < sectionIndex; s++) {
            start += headerCount(s) + getNumberOfItemsInSection(s);
        }
        return start;
    }

    /** {section, itemIndex} for an adapter position; itemIndex is -1 for the section's header. */
    int[] locate(int position) {
        int rest = position;
        for (int s = 0, n = getNumberOfSections(); s < n; s++) {
            int header = headerCount(s);
            int size = header + getNumberOfItemsInSection(s);
            if (rest < size) {
                return new int[]{s, rest - header};
            }
            rest -= size;
        }
        throw new IndexOutOfBoundsException("No section row at position " + position);
    }

    @Override
    public int getItemCount() {
        return sectionStart(getNumberOfSections());
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent) : onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0]);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1]);
        }
    }

    /** Call after the item has been taken out of the section's data. */
    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        notifyItemRemoved(sectionStart(sectionIndex) + headerCount(sectionIndex) + itemIndex);
    }
}
