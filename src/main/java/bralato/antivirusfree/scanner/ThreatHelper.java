package bralato.antivirusfree.scanner;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.util.AppUtils;

public class ThreatHelper {

    /**
     * Clears activities and refills it with the activities of info whose names start with prefix.
     * The same list is returned. Nothing is added when the package declares no activities.
     */
    public static List<ActivityInfo> filterActivities(PackageInfo info, String prefix, List<ActivityInfo> activities) {
        activities.clear();
        if (info.activities != null) {
            // a trailing wildcard is cut off together with the character before it
            if (prefix.charAt(prefix.length() - 1) == '*') {
                prefix = prefix.substring(0, prefix.length() - 2);
            }
            for (ActivityInfo activity : info.activities) {
                if (activity.name.startsWith(prefix)) {
                    activities.add(activity);
                }
            }
        }
        return activities;
    }

    /**
     * A package installed from Play Store only updates an issue that already exists. Any other
     * package gets an issue, created if needed, marked as not from Play Store.
     */
    public static Set<Problem> markPackages(Context context, List<PackageInfo> packages, Set<Problem> problems) {
        for (PackageInfo info : packages) {
            if (AppUtils.isInstalledFromPlayStore(context, info.packageName)) {
                AppIssue problem = ThreatHelper.findAppProblem(problems, info.packageName);
                if (problem != null) {
                    problem.setGplayInstalled(true);
                }
            } else {
                AppIssue problem = ThreatHelper.findAppProblem(problems, info.packageName);
                if (problem == null) {
                    problem = new AppIssue(info.packageName);
                    problems.add(problem);
                }
                problem.setGplayInstalled(false);
            }
        }
        return problems;
    }

    /**
     * Adds the USB debugging and unknown sources threats when the setting is on, unless the user
     * has whitelisted that threat class.
     */
    public static Set<Problem> addSystemProblems(Context context,
                                                 WhitelistManager whitelistManager, Set<Problem> problems) {

        if (AppUtils.isUsbDebuggingEnabled(context)) {
            if (!whitelistManager.hasThreatOfClass(UsbThreat.class)) {
                problems.add(new UsbThreat());
            }
        }
        if (AppUtils.isUnknownSourcesEnabled(context)) {
            if (!whitelistManager.hasThreatOfClass(UnknownAppThreat.class)) {
                problems.add(new UnknownAppThreat());
            }
        }
        return problems;
    }

    public static Set<Problem> addComponentProblems(List<PackageInfo> packages, Set<PackageEntry> activityRules, Set<Problem> problems) {
        // One list is reused as a buffer for every filterActivities call, which clears it each
        // time.
        List<ActivityInfo> enabledActivities = new ArrayList<ActivityInfo>();
        for (PackageInfo info : packages) {
            for (PackageEntry entry : activityRules) {
                ThreatHelper.filterActivities(info, entry.getPackageName(), enabledActivities);

                if (enabledActivities.size() > 0) {
                    // Activities found for a package are merged into its existing issue, so each
                    // package has at most one AppIssue.
                    AppIssue appIssue = ThreatHelper.findAppProblem(problems, info.packageName);
                    if (appIssue == null) {
                        appIssue = new AppIssue(info.packageName);
                        problems.add(appIssue);
                    }
                    for (ActivityInfo activityInfo : enabledActivities) {
                        appIssue.addActivity(new NameKey(activityInfo.name));
                    }
                }
            }
        }
        return problems;
    }

    /**
     * Sets the Play Store flag on problem from the current install source and returns the same
     * object.
     */
    public static AppIssue updateAppProblem(Context context, AppIssue problem) {
        if (AppUtils.isInstalledFromPlayStore(context, problem.getPackageName())) {
            problem.setGplayInstalled(true);
        } else {
            problem.setGplayInstalled(false);
        }
        return problem;
    }

    /**
     * Adds every rule whose permission the package holds to problem.
     */
    public static AppIssue applyPermissionRules(PackageInfo info, AppIssue problem, Set<NameCount> permissionRules) {
        for (NameCount rule : permissionRules) {
            if (AppUtils.hasPermission(info, rule.getName())) {
                problem.addPermission(rule);
            }
        }
        return problem;
    }

    /**
     * Runs every rule against info and adds what matches to appIssue. The caller's list is reused
     * as scratch space.
     */
    public static AppIssue collectActivities(PackageInfo info, AppIssue appIssue, Set<PackageEntry> rules, List<ActivityInfo> enabledActivities) {
        for (PackageEntry entry : rules) {
            filterActivities(info, entry.getPackageName(), enabledActivities);
            if (enabledActivities.size() > 0) {
                for (ActivityInfo activityInfo : enabledActivities) {
                    appIssue.addActivity(new NameKey(activityInfo.name));
                }
            }
        }
        return appIssue;
    }

    /**
     * Returns the first AppIssue for packageName, or null. System problems are skipped.
     */
    public static AppIssue findAppProblem(Set<Problem> problems, String packageName){
        AppIssue out = null;
        for (Problem problem : problems) {
            if (problem.getType() == ProblemType.AppProblem) {
                AppIssue candidate = (AppIssue) problem;
                if (candidate.getPackageName().equals(packageName)) {
                    out = candidate;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Returns true as soon as one rule matches, and false for an empty rule set.
     */
    public static boolean matchesAnyRule(String packageName, Set<PackageEntry> rules){
        boolean pass = false;
        for (PackageEntry entry : rules) {
            pass = AppUtils.matchesPackage(packageName, entry.getPackageName());
            if (pass) {
                break;
            }
        }
        return pass;
    }

    /**
     * A new issue joins problems only when it matched at least one permission. An existing one
     * keeps its place either way.
     */
    public static Set<Problem> collectPermissionProblems(List<PackageInfo> packages, Set<NameCount> permissionRules, Set<Problem> problems){
        for (PackageInfo info : packages) {
            AppIssue problem = ThreatHelper.findAppProblem(problems, info.packageName);
            if (problem == null) {
                problem = new AppIssue(info.packageName);
            }
            applyPermissionRules(info, problem, permissionRules);
            if(problem.getPermissions().size() > 0) {
                problems.add(problem);
            }
        }
        return problems;
    }

}
