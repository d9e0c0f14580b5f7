package bralato.antivirusfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.adapter.IgnoredAppAdapter;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.recser.SVMonitorShield;

/**
 * The ignored (whitelisted) problems; a row asks whether to watch it again.
 */
public class IgnoredListActivity extends AppCompatActivity {
    boolean bound = false;
    SVMonitorShield service;
    /**
     * service is null and bound false until this connection delivers the service.
     */
    final IgnoredListServiceConnection connection = new IgnoredListServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ignored_list);
        // The list is built only after the service connects.
        bindService(new Intent(this, SVMonitorShield.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // bindService is always called in onCreate, so unbinding here always matches it.
        unbindService(connection);
        super.onDestroy();
    }

    /**
     * Requires a connected service, because service must not be null.
     */
    void refreshList() {
        // A copy, so rows can be removed from the shown list without changing the whitelist's own
        // list.
        List<Problem> items = new ArrayList<>(service.getWhitelist().getProblems());
        TextView countView = (TextView) findViewById(R.id.tv_ignored_count);
        IgnoredAppAdapter adapter = new IgnoredAppAdapter(this, items, service);
        // The listener gets the same list, adapter and count view, so one removal can update all
        // three.
        adapter.setItemListener(new IgnoredItemClickListener(this, items, adapter, countView));
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_ignored);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        countView.setText(items.size() + " " + getString(R.string.apps_ignored));
    }
}
