package bralato.antivirusfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.adapter.WarningAdapter;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.PermissionScanner;
import bralato.antivirusfree.scanner.Threat;
import bralato.antivirusfree.util.AppUtils;

/**
 * The detail of one menace as a screen of its own (opened by the install watcher with the
 * "packageName" extra): uninstall, trust or ignore an app; open settings for or ignore a threat.
 */
public class ProblemDetailActivity extends AppCompatActivity {
    boolean bound = false;
    SVMonitorShield scanService;
    Problem problem;
    View bt_trust_app;
    /**
     * When set, the next onResume reloads the detail once; the flag is cleared before the reload.
     */
    boolean uninstalling = false;
    final ProblemDetailServiceConnection connection = new ProblemDetailServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_problem_detail);
        bt_trust_app = findViewById(R.id.bt_trust_app);
        bindService(new Intent(this, SVMonitorShield.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needs bound, because refreshDetail uses scanService.
        if (uninstalling && bound) {
            uninstalling = false;
            refreshDetail();
        }
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }

    /** Looks the shown problem up again in the menace list; null once it has left it. */
    void refreshProblems() {
        // Matched against the package for an app problem and against the threat key otherwise.
        String key = getIntent().getStringExtra("packageName");
        problem = null;
        for (Problem p : scanService.getMenaceCache().getProblems()) {
            // Any type other than AppProblem is cast to Threat, so a third kind would throw
            // ClassCastException.
            String name = p.getType() == ProblemType.AppProblem ? ((AppIssue) p).getPackageName() : ((Threat) p).getKey();
            // There is no break, so when two problems match, the last one wins.
            if (name.equals(key)) problem = p;
        }
    }

    void refreshDetail() {
        refreshProblems();
        // A problem that is no longer present is removed from the cache and the cache saved, and
        // then the screen closes.
        if (problem != null && !problem.isPresent(this)) {
            MenaceCache menaceCache = scanService.getMenaceCache();
            menaceCache.removeItem(problem);
            menaceCache.save();
            problem = null;
        }
        if (problem == null) {
            finish();
            return;
        }
        ImageView icon = (ImageView) findViewById(R.id.iv_icon_app);
        // Set for both kinds of problem.
        findViewById(R.id.bt_ignore_setting).setOnClickListener(new FixProblemClickListener(this));
        findViewById(R.id.ll_layout_for_system).setVisibility(View.VISIBLE);
        if (problem.getType() == ProblemType.AppProblem) {
            AppIssue issue = (AppIssue) problem;
            // The permission detail is rescanned on every refresh.
            issue.setDetail(new PermissionScanner().scanPackage(this, issue));
            findViewById(R.id.ll_layout_for_app).setVisibility(View.VISIBLE);
            // Apps have no settings button; only threats use it.
            findViewById(R.id.bt_open_setting).setVisibility(View.GONE);
            findViewById(R.id.tv_open_setting).setVisibility(View.GONE);
            bt_trust_app.setOnClickListener(new TrustAppClickListener(this, issue));
            findViewById(R.id.bt_uninstall_app).setOnClickListener(new UninstallClickListener(this, issue));
            String label = AppUtils.getAppName(this, issue.getPackageName());
            setTitle(label);
            ((TextView) findViewById(R.id.tv_app_name)).setText(label);
            icon.setImageDrawable(AppUtils.getAppIcon(issue.getPackageName(), this));
        } else {
            Threat threat = (Threat) problem;
            findViewById(R.id.ll_layout_for_app).setVisibility(View.GONE);
            // For a threat, the settings button gets the IgnoreProblemClickListener.
            findViewById(R.id.bt_open_setting).setOnClickListener(new IgnoreProblemClickListener(this, threat));
            setTitle(threat.getSummary(this));
            icon.setImageDrawable(threat.getIcon(this));
        }
        RecyclerView warnings = (RecyclerView) findViewById(R.id.rv_warning_problem);
        warnings.setLayoutManager(new LinearLayoutManager(this));
        // Warnings are built from whichever problem survived the refresh.
        warnings.setAdapter(new WarningAdapter(this, problem));
    }
}
