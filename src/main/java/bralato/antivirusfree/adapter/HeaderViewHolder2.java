/*
 * Holds the section header's title view for AppLockAdapter and applies the adapter's font to it
 * once, when the header view is created, rather than on every bind.
 */
package bralato.antivirusfree.adapter;

import android.view.View;
import android.widget.TextView;

import org.zakariya.stickyheaders.SectioningAdapter;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.FontUtils;

public class HeaderViewHolder2 extends SectioningAdapter.HeaderViewHolder{
	TextView titleView;
	final AppLockAdapter adapter;
	
	public HeaderViewHolder2(final AppLockAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = (TextView) itemView.findViewById(R.id.tv_header);
        FontUtils.applyFont(adapter.context, titleView);
    }
}
