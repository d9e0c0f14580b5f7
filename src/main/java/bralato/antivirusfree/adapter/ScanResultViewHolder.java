package bralato.antivirusfree.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.zakariya.stickyheaders.SectioningAdapter;

import bralato.antivirusfree.R;
import bralato.antivirusfree.util.FontUtils;

/**
 * A scan result row. Click listeners pass icon on with the clicked problem.
 */
public class ScanResultViewHolder extends SectioningAdapter.ItemViewHolder {
    final ScanResultAdapter adapter;
    TextView title;
    ImageView icon;
    TextView risk;
    View action;

    public ScanResultViewHolder(final ScanResultAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = (TextView) itemView.findViewById(R.id.tv_result_title);
        icon = (ImageView) itemView.findViewById(R.id.iv_result_icon);
        risk = (TextView) itemView.findViewById(R.id.tv_result_risk);
        // The whole row is the click target, not a separate button.
        action = itemView;
        FontUtils.applyFont(adapter.context, title);
    }
}
