package bralato.antivirusfree.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bralato.antivirusfree.R;

/**
 * Binds the @BindView fields of ProblemDetailFragment (ButterKnife.bind finds it by name).
 */
public class ProblemDetailFragment_ViewBinding<T extends ProblemDetailFragment> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType throws when an id is missing from the layout or has an incompatible
     * type. The error message names the field.
     */
    public ProblemDetailFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.iv_icon_app = Utils.findRequiredViewAsType(source, R.id.iv_icon_app, "field 'iv_icon_app'", ImageView.class);
        target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
        target.ll_layout_for_app = Utils.findRequiredViewAsType(source, R.id.ll_layout_for_app, "field 'll_layout_for_app'", LinearLayout.class);
        target.ll_layout_for_system = Utils.findRequiredViewAsType(source, R.id.ll_layout_for_system, "field 'll_layout_for_system'", LinearLayout.class);
        target.rv_warning_problem = Utils.findRequiredViewAsType(source, R.id.rv_warning_problem, "field 'rv_warning_problem'", RecyclerView.class);
        // The four action buttons are read as ImageView, so the layout must use ImageView or a
        // subclass for these ids.
        target.bt_trust_app = Utils.findRequiredViewAsType(source, R.id.bt_trust_app, "field 'bt_trust_app'", ImageView.class);
        target.bt_uninstall_app = Utils.findRequiredViewAsType(source, R.id.bt_uninstall_app, "field 'bt_uninstall_app'", ImageView.class);
        target.bt_open_setting = Utils.findRequiredViewAsType(source, R.id.bt_open_setting, "field 'bt_open_setting'", ImageView.class);
        target.bt_ignore_setting = Utils.findRequiredViewAsType(source, R.id.bt_ignore_setting, "field 'bt_ignore_setting'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Only drops the target. The fragment's fields keep their views, and unlike the base
        // binding a second call does not throw.
        target = null;
    }
}
