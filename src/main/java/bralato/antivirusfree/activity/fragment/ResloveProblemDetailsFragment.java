package bralato.antivirusfree.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.ResultActivity;
import bralato.antivirusfree.adapter.WarningAdapter;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.scanner.AppInfo;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.Threat;
import bralato.antivirusfree.util.AdManager;
import bralato.antivirusfree.util.AppUtils;
import bralato.antivirusfree.util.FontUtils;
import bralato.antivirusfree.util.ProblemFilters;

/**
 * ProblemDetailFragment's twin on the last-results screen: the actions go to the resolve store.
 */
public class ResloveProblemDetailsFragment extends Fragment {
    ResultActivity activity;
    /**
     * Null until onActivityCreated reads the selection; onResume then does nothing.
     */
    Problem problem = null;
    /**
     * When set, each resume checks whether the app was uninstalled. The flag stays set until that
     * happens.
     */
    boolean pendingCheck = false;
    ImageView bt_trust_app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_problem_detail, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onActivityCreated, so a missing selection must be tolerated
        // here.
        if (problem == null) return;
        SVMonitorShield store = activity.getResolveStore();
        MenaceCache menaceCache = store.getMenaceCache();
        if (pendingCheck) {
            // pendingCheck assumes an app problem; any other type makes this cast throw.
            AppIssue appIssue = (AppIssue) problem;
            if (!AppUtils.isAppInstalled(activity, appIssue.getPackageName())) {
                menaceCache.removeItem(appIssue);
                // Saved after every removal so the stored results match what is shown.
                menaceCache.save();
                // An AppInfo carrying only the package name is passed to remove, so it removes an
                // entry only if AppInfo equality matches on that name.
                AppInfo appInfo = new AppInfo();
                appInfo.setPackageName(appIssue.getPackageName());
                store.getAppCache().remove(appInfo);
                removeProblem(problem);
                pendingCheck = false;
            }
        } else if (problem.getType() == ProblemType.AppProblem) {
            String pkg = ((AppIssue) problem).getPackageName();
            // Dropped only when the cache holds no other problem for this package and the app is
            // no longer installed.
            if (!ProblemFilters.containsAppProblem(pkg, menaceCache.getProblems()) && !AppUtils.isAppInstalled(activity, pkg)) {
                menaceCache.removeItem(problem);
                menaceCache.save();
                activity.getSupportFragmentManager().popBackStack();
            }
        } else if (!problem.isPresent(activity)) {
            menaceCache.removeItem(problem);
            menaceCache.save();
            removeProblem(problem);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (ResultActivity) getActivity();
        problem = activity.getSelectedProblem();
        // Shown on every creation, including when the fragment pops straight back.
        AdManager.showInterstitial();
        if (problem == null) {
            // Nothing selected: return to the list instead of showing an empty detail.
            activity.getSupportFragmentManager().popBackStack();
            return;
        }
        View view = getView();
        RecyclerView warnings = (RecyclerView) view.findViewById(R.id.rv_warning_problem);
        warnings.setAdapter(new WarningAdapter(activity, problem));
        warnings.setLayoutManager(new LinearLayoutManager(activity));
        ImageView icon = (ImageView) view.findViewById(R.id.iv_icon_app);
        TextView name = (TextView) view.findViewById(R.id.tv_app_name);
        FontUtils.applyFont(activity, name);
        bt_trust_app = (ImageView) view.findViewById(R.id.bt_trust_app);
        // An AppProblem is cast to AppIssue and anything else to Threat, so a type must match its
        // class.
        boolean isApp = problem.getType() == ProblemType.AppProblem;
        view.findViewById(R.id.ll_layout_for_app).setVisibility(isApp ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ll_layout_for_system).setVisibility(isApp ? View.GONE : View.VISIBLE);
        if (isApp) {
            AppIssue appIssue = (AppIssue) problem;
            view.findViewById(R.id.bt_uninstall_app).setOnClickListener(new UninstallResolveClickListener(this, appIssue));
            bt_trust_app.setOnClickListener(new TrustResolveWarnClickListener(this, appIssue));
            String label = AppUtils.getAppName(activity, appIssue.getPackageName());
            activity.setTitle(label);
            icon.setImageDrawable(AppUtils.getAppIcon(appIssue.getPackageName(), activity));
            name.setText(label);
        } else {
            Threat threat = (Threat) problem;
            icon.setImageDrawable(threat.getIcon(activity));
            activity.setTitle(threat.getSummary(activity));
            view.findViewById(R.id.bt_open_setting).setOnClickListener(new OpenResolveClickListener(this, threat));
            view.findViewById(R.id.bt_ignore_setting).setOnClickListener(new FixResolveClickListener(this));
        }
    }

    /**
     * Needs ResultActivity's adapter to exist, that is, loadProblems has run. The row is removed
     * first, then the detail is closed.
     */
    final void removeProblem(Problem problem) {
        activity.deleteProblem(problem);
        activity.getSupportFragmentManager().popBackStack();
    }
}
