/*
 * Builds a two-section sticky-header list of scan results, with app problems in section 0 and
 * system problems in section 1, both split out of the given list by ProblemFilters. The
 * constructor runs a PermissionScanner over each app problem, stores the resulting ScanState on
 * it, drops the entry for this app's own package and sorts the rest with AppComparator. Binding
 * reads each entry through an ItemWrapper, labels app rows by risk level and attaches a new click
 * listener to each row. removeProblem removes an entry from its section and reports the position
 * that was removed.
 */
package bralato.antivirusfree.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;

import bralato.antivirusfree.R;
import bralato.antivirusfree.model.ImageLoader;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.util.AppUtils;
import bralato.antivirusfree.util.ProblemFilters;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.PermissionScanner;
import bralato.antivirusfree.scanner.ScanState;
import bralato.antivirusfree.scanner.Threat;

public class ScanResultAdapter extends org.zakariya.stickyheaders.SectioningAdapter {
    ArrayList<Problem> problems;
    ArrayList<Problem> appProblems;
    ArrayList<Problem> systemProblems;
    Context context;
    /**
     * Overwritten with each app row as it is bound, so it refers to the most recently bound row,
     * not to a selected one.
     */
    ItemWrapper currentItem;
    ImageLoader listener = null;

    public ScanResultAdapter(Context context, ArrayList<Problem> problems) {
        this.context = context;
        this.problems = problems;
        AppIssue foundApp = null;
        appProblems = new ArrayList<>();
        ProblemFilters.addAppProblems(problems, appProblems);
        systemProblems = new ArrayList<>();
        ProblemFilters.addSystemProblems(problems, systemProblems);
        // Every entry of appProblems is cast to AppIssue, so addAppProblems must put only AppIssue
        // instances there; any other type here throws ClassCastException.
        for (int i = 0, appProblemsSize = appProblems.size(); i < appProblemsSize; i++) {
            AppIssue appIssue = (AppIssue) appProblems.get(i);

            // The package match ignores case. If several entries match, only the last one found is
            // kept and later removed.
            if (appIssue.getPackageName().equalsIgnoreCase(context.getPackageName())) {
                //This is our app
                foundApp = appIssue;
            }

            ScanState result = new PermissionScanner().scanPackage(this.context, appIssue);
            appIssue.setDetail(result);
        }
        // The removal waits until after the loop, because removing inside it would shift the
        // indices while the cached appProblemsSize bound stays the same, and the loop would run
        // past the end.
        if (foundApp != null) {
            appProblems.remove(foundApp);
        }
        Collections.sort(appProblems, new AppComparator(this));
    }

    @Override
    public int getNumberOfSections() {
        return 2;
    }

    @Override
    public int getNumberOfItemsInSection(int section) {
        int rc = 0;
        // Only sections 0 and 1 exist; any other section number reports 0 items.
        switch (section) {
            case 0:
                rc = appProblems.size();
                break;
            case 1:
                rc = systemProblems.size();
                break;
        }
        return rc;
    }

    @Override
    public org.zakariya.stickyheaders.SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new bralato.antivirusfree.adapter.HeaderViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false));
    }

    public void removeProblem(Problem problem) {
        if (problem.getType() == ProblemType.AppProblem) {
            // The index is read before the removal because it names the position that disappears,
            // which notifySectionItemRemoved needs in order to update the right row.
            int index = appProblems.indexOf(problem);
            appProblems.remove(problem);
            notifySectionItemRemoved(0, index);
        }

        if (problem.getType() == ProblemType.SystemProblem) {
            int index = systemProblems.indexOf(problem);
            systemProblems.remove(problem);
            notifySectionItemRemoved(1, index);
        }
    }

    public void setListener(ImageLoader listener) {
        this.listener = listener;
    }

    @Override
    public void onBindHeaderViewHolder(org.zakariya.stickyheaders.SectioningAdapter.HeaderViewHolder header, int section) {
        bralato.antivirusfree.adapter.HeaderViewHolder holder = (bralato.antivirusfree.adapter.HeaderViewHolder) header;
        switch (section) {
            case 0:
                holder.titleView.setText(context.getString(R.string.application));
                break;
            case 1:
                holder.titleView.setText(context.getString(R.string.system));
                break;
        }
    }

    @Override
    public void onBindItemViewHolder(org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder viewHolder, int section, int position) {
        ScanResultViewHolder holder = (ScanResultViewHolder) viewHolder;
        switch (section) {
            case 0:
                ItemWrapper itemWrapper = new ItemWrapper(appProblems.get(position));
                currentItem = itemWrapper;
                AppIssue item = itemWrapper.getAppIssue();
                holder.title.setText(AppUtils.getAppName(context, item.getPackageName()));
                holder.icon.setImageDrawable(AppUtils.getAppIcon(item.getPackageName(), context));
                ScanState state = item.getDetail();
                // The label is made visible again because system rows hide it, and a recycled
                // holder may arrive in that hidden state.
                holder.risk.setVisibility(View.VISIBLE);
                if (state != null) {
                    // Level 1 maps to low risk and level 2 to medium; any other level, for example
                    // 0 or 3, is shown as high risk.
                    if (state.level == 1) {
                        holder.risk.setText("Low risk");
                        holder.risk.setTextColor(ContextCompat.getColor(context, R.color.LowRiskColor));
                    } else if (state.level == 2) {
                        holder.risk.setText("Medium risk");
                        holder.risk.setTextColor(ContextCompat.getColor(context, R.color.MediumRiskColor));
                    } else {
                        holder.risk.setText("High risk");
                        holder.risk.setTextColor(ContextCompat.getColor(context, R.color.HighRiskColor));
                    }
                }
                // Each bind makes a new listener that holds this row's AppIssue and holder,
                // replacing the listener set by any earlier bind of the same recycled holder.
                holder.action.setOnClickListener(new AppClickListener(this, item, holder));
                break;
            case 1:
                Threat threat = new ItemWrapper(systemProblems.get(position)).getThreat();
                holder.title.setText(threat.getTitle(context));
                holder.icon.setImageDrawable(threat.getIcon(context));
                // System rows hide the risk label, yet its colour is still set from isDangerous:
                // the high-risk colour for dangerous threats and the medium-risk colour otherwise.
                holder.risk.setVisibility(View.GONE);
                if (threat.isDangerous()) {
                    holder.risk.setTextColor(ContextCompat.getColor(context, R.color.HighRiskColor));
                } else {
                    holder.risk.setTextColor(ContextCompat.getColor(context, R.color.MediumRiskColor));
                }
                holder.action.setOnClickListener(new SystemClickListener(this, threat, holder));
                break;
        }
    }

    public ScanResultViewHolder createItemViewHolder(ViewGroup parent) {
        return new ScanResultViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_result, parent, false));
    }

    @Override
    public boolean doesSectionHaveHeader(int section) {
        // Every section gets a header, so a section with zero items still shows its title.
        return true;
    }

    @Override
    public org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return createItemViewHolder(parent);
    }

}
