/*
 * Shows one scan problem taken from the selection held by the hosting ScanningResultActivity, and
 * drops the problem once it is resolved. onActivityCreated reads the selection, fills the warning
 * list and, through bindProblem, shows either the app layout with uninstall and trust buttons or
 * the system layout with open-settings and ignore buttons. Each onResume checks the problem again
 * against the device and the menace cache. When the problem is gone, removeProblem deletes it from
 * the activity and pops this fragment off the back stack. The click listeners are given this
 * fragment so they can reach its state.
 */
package bralato.antivirusfree.activity.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import bralato.antivirusfree.R;
import bralato.antivirusfree.adapter.WarningAdapter;
import bralato.antivirusfree.activity.ScanningResultActivity;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.scanner.AppInfo;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.Threat;
import bralato.antivirusfree.util.AdManager;
import bralato.antivirusfree.util.AppUtils;
import bralato.antivirusfree.util.FontUtils;
import bralato.antivirusfree.util.ProblemFilters;

public class ProblemDetailFragment extends Fragment {
    /**
     * Stays null until onActivityCreated; while it is null, onResume checks nothing.
     */
    Problem problem = null;
    ScanningResultActivity activity;

    @BindView(R.id.iv_icon_app)
    ImageView iv_icon_app;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    @BindView(R.id.ll_layout_for_app)
    LinearLayout ll_layout_for_app;
    @BindView(R.id.ll_layout_for_system)
    LinearLayout ll_layout_for_system;
    @BindView(R.id.rv_warning_problem)
    RecyclerView rv_warning_problem;
    @BindView(R.id.bt_trust_app)
    ImageView bt_trust_app;
    @BindView(R.id.bt_uninstall_app)
    ImageView bt_uninstall_app;
    @BindView(R.id.bt_open_setting)
    ImageView bt_open_setting;
    @BindView(R.id.bt_ignore_setting)
    ImageView bt_ignore_setting;

    /**
     * When true, the next resume treats the problem as an AppIssue and only asks whether its
     * package is still installed, skipping the menace cache lookup.
     */
    boolean pendingCheck = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_problem_detail, container, false);
        // Binding must come before applyAppNameFont, which uses tv_app_name.
        ButterKnife.bind(this, view);
        applyAppNameFont();
        return view;
    }

    private void applyAppNameFont() {
        FontUtils.applyFont(getActivity(), tv_app_name);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkProblemResolved();
    }

    private void checkProblemResolved() {
        if (problem!=null) {
            if(pendingCheck){
                // This branch relies on the problem being an AppIssue; any other type would fail
                // the cast.
                AppIssue appIssue = (AppIssue) problem;
                if (!AppUtils.isAppInstalled(getActivity(),
                        appIssue.getPackageName())) {
                    MenaceCache menaceCache = activity.getCache().getMenaceCache();
                    menaceCache.removeItem(appIssue);
                    menaceCache.save();
                    //remove app that was uninstalled from appcache
                    AppInfo appInfo = new AppInfo();
                    appInfo.setPackageName(appIssue.getPackageName());
                    activity.getCache().getAppCache().remove(appInfo);
                    removeProblem(problem);
                    // The flag is cleared only once the package is gone, so while the app stays
                    // installed the check repeats on every later resume.
                    pendingCheck=false;
                }
            }else {
                if (problem.getType() == ProblemType.AppProblem) {
                    AppIssue appIssue = (AppIssue) problem;
                    // An app problem is dropped only when the menace cache no longer holds a
                    // problem for its package and the package is also not installed; either
                    // condition alone keeps the problem.
                    if (!ProblemFilters.containsAppProblem(appIssue.getPackageName(),
                            activity.getCache().getMenaceCache().getProblems()) && !AppUtils.isAppInstalled(getActivity(),
                            appIssue.getPackageName())) {
                        MenaceCache menaceCache = activity.getCache().getMenaceCache();
                        menaceCache.removeItem(appIssue);
                        menaceCache.save();
                        removeProblem(problem);
                    }
                } else if (problem.getType() == ProblemType.SystemProblem) {
                    Threat threat = (Threat) problem;
                    // A system threat is checked by asking the threat itself whether its condition
                    // is still present on the device.
                    if (!threat.isPresent(getActivity())) {
                        MenaceCache menaceCache = activity.getCache().getMenaceCache();
                        menaceCache.removeItem(threat);
                        menaceCache.save();
                        removeProblem(problem);
                    }
                }
            }
        }
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a ScanningResultActivity, which owns the caches and the selected
        // problem.
        activity = (ScanningResultActivity) getActivity();
        problem = activity.getSelectedProblem();
        // The interstitial is shown on every creation of the fragment, before the null check.
        AdManager.showInterstitial();
        // A null selection means the problem no longer exists, so the fragment leaves through
        // popBackStack() without binding anything.
        if(problem!=null) {
            rv_warning_problem.setAdapter(new WarningAdapter(getActivity(), problem));
            rv_warning_problem.setLayoutManager(new LinearLayoutManager(getActivity()));
            bindProblem();
        }else{
            //problem no longer exists
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private void bindProblem() {
       // Every type other than AppProblem takes the else branch and is cast to Threat.
       if(problem.getType()== ProblemType.AppProblem){
           ll_layout_for_app.setVisibility(View.VISIBLE);
           ll_layout_for_system.setVisibility(View.GONE);
           final AppIssue appIssue = (AppIssue)problem;

           bt_uninstall_app.setOnClickListener(new UninstallClickListener(this, appIssue));
           bt_trust_app.setOnClickListener(new TrustWarnClickListener(this, appIssue));

           Drawable icon = AppUtils.getAppIcon(appIssue.getPackageName(), getActivity());
           // The activity title is set to the app name, and the same name fills the label under
           // the icon.
           getActivity().setTitle(AppUtils.getAppName(getActivity(), appIssue.getPackageName()));
           iv_icon_app.setImageDrawable(icon);
           tv_app_name.setText(AppUtils.getAppName(getActivity(), appIssue.getPackageName()));
       }else{
           ll_layout_for_app.setVisibility(View.GONE);
           ll_layout_for_system.setVisibility(View.VISIBLE);
           final Threat threat = (Threat)problem;
           iv_icon_app.setImageDrawable(threat.getIcon(getActivity()));
           getActivity().setTitle(threat.getSummary(getActivity()));
           bt_open_setting.setOnClickListener(new OpenAppClickListener(this, threat));
           bt_ignore_setting.setOnClickListener(new FixProblemClickListener(this));
       }
    }

    /**
     * The problem is deleted from the activity first, then popBackStack() runs.
     */
    final void removeProblem(Problem problem){
        // The callers in checkProblemResolved save the menace cache before calling this, so by the
        // time the fragment leaves, the problem is gone from both the saved cache and the
        // activity's list.
        activity.deleteProblem(problem);
        getActivity().getSupportFragmentManager().popBackStack();
    }

}
