package bralato.antivirusfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import bralato.antivirusfree.R;
import bralato.antivirusfree.adapter.ScanResultAdapter;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.recser.SVMonitorShield;

/**
 * The saved results of the last scan; a row opens ResloveProblemDetailsFragment in R.id.container.
 */
public class ResultActivity extends AppCompatActivity {
    boolean bound = false;
    SVMonitorShield scanService;
    ScanResultAdapter adapter;
    Problem selectedProblem;
    final ResultServiceConnection connection = new ResultServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        findViewById(R.id.bt_result_safe).setOnClickListener(new ResultSafeClickListener(this));
        bindService(new Intent(this, SVMonitorShield.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }

    /**
     * Needs scanService set, since it reads the cache from it. The rows are a new list, so adapter
     * removals leave the cache's own collection unchanged.
     */
    void loadProblems() {
        adapter = new ScanResultAdapter(this, new ArrayList<>(scanService.getMenaceCache().getProblems()));
        adapter.setListener(new ProblemImageLoader(this));
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_results);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Returns null until the connection has set scanService.
     */
    public SVMonitorShield getResolveStore() {
        return scanService;
    }

    void setSelectedProblem(Problem problem) {
        selectedProblem = problem;
    }

    public Problem getSelectedProblem() {
        return selectedProblem;
    }

    /**
     * Needs loadProblems to have run first; before that adapter is null.
     */
    public void deleteProblem(Problem problem) {
        adapter.removeProblem(problem);
    }
}
