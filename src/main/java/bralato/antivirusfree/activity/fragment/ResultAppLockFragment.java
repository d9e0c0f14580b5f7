package bralato.antivirusfree.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.ScanningResultActivity;
import bralato.antivirusfree.adapter.LockableAppAdapter;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.scanner.LockedAppsStore;

/**
 * The scan result's privacy suggestion: the lockable apps with checkboxes and a button that locks
 * the checked ones.
 */
public class ResultAppLockFragment extends Fragment {
    ScanningResultActivity host;
    LockedAppsStore lockManager;
    List<LockedAppEntry> apps;
    int lockedCount;
    RecyclerView.Adapter adapter;
    TextView tv_locked_count;

    /**
     * Builds the list from the host's store. The fragment must be attached to a
     * ScanningResultActivity, or this cast throws ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_app_lock, container, false);
        host = (ScanningResultActivity) getActivity();
        lockManager = new LockedAppsStore(host);
        apps = host.getStore().getLockableApps();
        // Starts at zero each time the view is created, not carried over from an earlier view.
        lockedCount = 0;
        tv_locked_count = (TextView) view.findViewById(R.id.tv_locked_count);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_lockable_apps);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The adapter holds the same apps list, so changes to its entries show once refreshList
        // runs.
        adapter = new LockableAppAdapter(host, apps, new AppLockCheckListener(this));
        list.setAdapter(adapter);
        view.findViewById(R.id.bt_lock).setOnClickListener(new AppLockEnableClickListener(this));
        // Run once here so the count label is filled before the view is first shown.
        refreshList();
        return view;
    }

    /**
     * Redraws every row and the selected-count label. Call this after changing entries or
     * lockedCount.
     */
    void refreshList() {
        adapter.notifyDataSetChanged();
        tv_locked_count.setText(getString(R.string.app_lock_selected, lockedCount));
    }
}
