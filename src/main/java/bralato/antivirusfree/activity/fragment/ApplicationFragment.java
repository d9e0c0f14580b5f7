package bralato.antivirusfree.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.ScanningResultActivity;
import bralato.antivirusfree.adapter.ScanResultAdapter;

/**
 * The problems of the last scan in two sections (applications, system); a row opens its detail.
 */
public class ApplicationFragment extends Fragment {
    /**
     * Set only in onCreateView. The host must be ScanningResultActivity, or the cast throws.
     */
    ScanningResultActivity activity;
    /**
     * Public so the activity's deleteProblem can remove rows; null until the view is created.
     */
    public ScanResultAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_application, container, false);
        activity = (ScanningResultActivity) getActivity();
        // Needs the scan service bound before this view is built. The rows are a copy of the
        // cache's problems.
        adapter = new ScanResultAdapter(activity, new ArrayList<>(activity.getStore().getMenaceCache().getProblems()));
        adapter.setListener(new ProblemDetailClickListener(this));
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_problems);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        view.findViewById(R.id.bt_applications_checked).setOnClickListener(new ApplicationRefreshListener(this));
        return view;
    }
}
