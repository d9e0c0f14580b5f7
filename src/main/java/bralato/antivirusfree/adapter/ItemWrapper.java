package bralato.antivirusfree.adapter;

import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.Threat;

/**
 * One result row's problem, read as an app issue (section 0) or a system threat (section 1).
 */
public class ItemWrapper {
    final Problem problem;

    public ItemWrapper(Problem problem) {
        this.problem = problem;
    }

    /**
     * Each getter casts and throws ClassCastException when the problem is the other kind.
     */
    public AppIssue getAppIssue() {
        return (AppIssue) problem;
    }

    public Threat getThreat() {
        return (Threat) problem;
    }
}
