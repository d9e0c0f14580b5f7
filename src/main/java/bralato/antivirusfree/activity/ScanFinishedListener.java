/*
 * Runs when a scan finishes. It clears the activity's finish callback, stamps and saves the last
 * scan date, and shows the collected problems.
 */
package bralato.antivirusfree.activity;

import java.util.Collection;

import bralato.antivirusfree.d.ScanFinishedCallback;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.scanner.ProtectionState;
import org.joda.time.DateTime;

class ScanFinishedListener implements ScanFinishedCallback {

  ScanFinishedListener(ScanningActivity activity, Collection<Problem> problems) {
    this.activity = activity;
    this.problems = problems;
  }

  final ScanningActivity activity;

  final Collection<Problem> problems;

  @Override public void onFinished() {
    // Clearing the reference first drops the activity's hold on this listener before the results
    // are shown.
    activity.finishCallback = null;
    ProtectionState state = activity.getProtectionState();
    // The current time is saved before the results screen appears.
    state.setLastScanDate(new DateTime());
    state.save(activity);
    activity.showResults(problems);
  }
}
