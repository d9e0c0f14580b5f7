/*
 * Click handler that asks the problem it was built with to resolve itself, passing the detail
 * activity.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import bralato.antivirusfree.scanner.Threat;

class IgnoreProblemClickListener implements View.OnClickListener {

  final ProblemDetailActivity activity;

  final Threat problem;

  IgnoreProblemClickListener(ProblemDetailActivity activity, Threat problem) {
    this.activity = activity;
    this.problem = problem;
  }

  @Override public void onClick(View view) {
    // Uses the problem fixed at construction, not one read from the activity at click time.
    problem.resolve(this.activity);
  }
}
