package bralato.antivirusfree.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.ScanningResultActivity;
import bralato.antivirusfree.adapter.JunkFilesAdapter;
import bralato.antivirusfree.scanner.NameSize;
import bralato.antivirusfree.util.AppUtils;
import bralato.antivirusfree.util.app;

/**
 * The apps' cache files, largest first, and the button that cleans them.
 */
public class JunkFilesFragment extends Fragment {
    ScanningResultActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_junk_files, container, false);
        activity = (ScanningResultActivity) getActivity();
        // A long keeps the sum from overflowing when the sizes add up past int range; sizes 1200
        // and 800 give 2000 before formatting.
        long total = 0;
        for (NameSize junk : app.junkFiles) {
            total += junk.getSize();
        }
        ((TextView) view.findViewById(R.id.tv_junk_total)).setText(AppUtils.formatSize(total));
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_junk_files);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the same list that was summed. The total is computed once per view, so
        // later changes to the list do not update it.
        list.setAdapter(new JunkFilesAdapter(activity, app.junkFiles));
        view.findViewById(R.id.bt_clean_junk).setOnClickListener(new JunkFilesClickListener(this));
        return view;
    }
}
