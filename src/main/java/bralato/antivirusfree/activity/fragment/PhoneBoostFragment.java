package bralato.antivirusfree.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.ScanningResultActivity;
import bralato.antivirusfree.adapter.AppListAdapter;
import bralato.antivirusfree.recser.SVBooster;
import bralato.antivirusfree.scanner.AppInfo;
import bralato.antivirusfree.util.AppUtils;

/**
 * The running apps with their memory; the checked ones are closed by the boost button.
 */
public class PhoneBoostFragment extends Fragment {
    ScanningResultActivity activity;
    RecyclerView.Adapter adapter;
    TextView tv_memory_boost;
    TextView tv_boost;
    TextView tv_count_running_app;
    int totalMemory;
    int selectedSize;
    boolean bound;
    SVBooster boostService;
    PhoneBoostServiceConnection connection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_boost, container, false);
        activity = (ScanningResultActivity) getActivity();
        List<AppInfo> apps = activity.getCache().getAppCache();
        // The fragment instance is reused from the back stack and onCreateView runs again, so both
        // sums restart from 0.
        totalMemory = 0;
        selectedSize = 0;
        for (AppInfo info : apps) {
            // Each size is divided by 1024 before summing, so truncation happens per app: two
            // sizes of 1536 give 1 + 1 = 2, not 3.
            totalMemory += info.getSize() / 1024;
            if (info.isSelected()) {
                selectedSize += info.getSize() / 1024;
            }
        }
        tv_memory_boost = (TextView) view.findViewById(R.id.tv_memory_boost);
        tv_boost = (TextView) view.findViewById(R.id.tv_boost);
        tv_count_running_app = (TextView) view.findViewById(R.id.tv_count_running_app);
        tv_memory_boost.setText(String.valueOf(totalMemory));
        tv_count_running_app.setText(apps.size() + " " + getString(R.string.apps_running));
        AppListAdapter listAdapter = new AppListAdapter(activity, apps);
        listAdapter.setCheckListener(new AppCheckChangeListener(this));
        adapter = listAdapter;
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_running_apps);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Sets the boost button text from the checked apps before any check changes.
        updateSelectedSize();
        tv_boost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boost();
            }
        });
        connection = new PhoneBoostServiceConnection(this);
        // Bound through the activity, so onDestroyView unbinds through it. The two must stay
        // paired, because the view is rebuilt each time the fragment returns.
        activity.bindService(new Intent(activity, SVBooster.class), connection, Context.BIND_AUTO_CREATE);
        return view;
    }

    void updateSelectedSize() {
        tv_boost.setText(getString(R.string.boost) + " " + selectedSize + "MB");
    }

    /** Asks to turn the accessibility service on first; then confirms and boosts a copy of the checked apps. */
    void boost() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_boost);
        TextView message = (TextView) dialog.findViewById(R.id.tv_dialog_message);
        View ok = dialog.findViewById(R.id.bt_dialog_ok);
        // Without the accessibility service, OK only leads to turning it on and no apps are
        // collected.
        if (!AppUtils.isAccessibilityServiceEnabled(getActivity())) {
            message.setText(R.string.accessibility_needed);
            ok.setOnClickListener(new AccessibilityGuideClickListener(this, dialog));
        } else {
            // Collected from the cache when the button is tapped, so it reflects the checks made
            // since the view was built.
            List<AppInfo> selected = new ArrayList<>();
            for (AppInfo info : activity.getCache().getAppCache()) {
                if (info.isSelected()) {
                    selected.add(info);
                }
            }
            message.setText(getString(R.string.boost_confirm, selected.size()));
            ok.setOnClickListener(new ConfirmCleanClickListener(this, dialog, selected));
        }
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // Undoes the bind made in onCreateView, once per view.
        activity.unbindService(connection);
        bound = false;
        super.onDestroyView();
    }
}
