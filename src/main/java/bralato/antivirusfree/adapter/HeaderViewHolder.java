package bralato.antivirusfree.adapter;

import android.view.View;
import android.widget.TextView;

import org.zakariya.stickyheaders.SectioningAdapter;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.FontUtils;

/**
 * Section header of the scan result list. It applies the app font to its title once, at creation.
 */
public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
    TextView titleView;
    final ScanResultAdapter adapter;

    public HeaderViewHolder(final ScanResultAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = (TextView) itemView.findViewById(R.id.tv_header);
        FontUtils.applyFont(adapter.context, titleView);
    }
}
