/*
 * Callback contract with two methods: one takes a single Problem, and the other takes the scanned
 * package list together with a set of problems.
 */
package bralato.antivirusfree.recser;

import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Set;

import bralato.antivirusfree.problem.Problem;

public interface ScanResultListener {
    void onScanComplete(List<PackageInfo> packages, Set<Problem> problems);
    void onProblemFound(Problem problem);
}
