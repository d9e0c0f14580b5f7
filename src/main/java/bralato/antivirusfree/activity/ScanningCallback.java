/*
 * Receives the scan service's final results for the scanning screen. It marks protection as
 * enabled and saves it, records the scanned package count, and hands everything to the activity.
 */
package bralato.antivirusfree.activity;

import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Set;

import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.scanner.ProtectionState;
import bralato.antivirusfree.util.app;
import bralato.antivirusfree.recser.ScanResultListener;

class ScanningCallback implements ScanResultListener {

  ScanningCallback(ScanningActivity owner) {
    this.owner = owner;
  }

  final ScanningActivity owner;

  @Override public void onScanComplete(List<PackageInfo> applications,
      Set<Problem> problems) {
    ProtectionState state = this.owner.getProtectionState();
    state.setEnabled(true);
    state.save(this.owner);
    // The count goes into the shared static app.totalAppDroid, which the result task later
    // displays.
    app.totalAppDroid = applications.size();
    this.owner.handleScanResult(applications, problems);
  }

  /**
   * Single findings are ignored; only the complete set passed to onScanComplete is used.
   */
  @Override public void onProblemFound(Problem problem) {
  }
}
