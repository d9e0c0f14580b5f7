package bralato.antivirusfree.recser;

import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Set;

import bralato.antivirusfree.core.Problem;

/**
 * Callback for scan results: a whole batch at once, or a single finding.
 */
public interface ScanResultListener {
    void onAppsScanned(List<PackageInfo> packages, Set<Problem> problems);
    void onAppFound(Problem problem);
}
