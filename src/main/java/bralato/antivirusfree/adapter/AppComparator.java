package bralato.antivirusfree.adapter;

import java.util.Comparator;

import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.scanner.AppIssue;

/**
 * Orders app problems by the risk level of their permission scan, highest first.
 */
public class AppComparator implements Comparator<Problem> {
    final ScanResultAdapter adapter;

    public AppComparator(ScanResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Problem a, Problem b) {
        // Subtracts a from b so the higher level sorts first. Levels 3 (a) and 1 (b) give -2, so 3
        // comes first. Every Problem must be an AppIssue.
        return ((AppIssue) b).getDetail().level - ((AppIssue) a).getDetail().level;
    }
}
