/*
 * Opens the problem-detail fragment in the result screen's container when a problem is clicked.
 * The click first records the selected problem on the activity. It then reuses or creates the
 * fragment and places it with a back-stack entry.
 */
package bralato.antivirusfree.activity;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.fragment.ResloveProblemDetailsFragment;
import bralato.antivirusfree.model.ImageLoader;
import bralato.antivirusfree.problem.Problem;

class ProblemImageLoader implements ImageLoader {

  ProblemImageLoader(ResultActivity owner) {
    this.owner = owner;
  }

  final ResultActivity owner;

  @Override public void onProblemClick(Problem problem, ImageView icon, Context context) {
    // The selection is recorded on the owner before the fragment transaction is built.
    this.owner.setSelectedProblem(problem);
    // A fragment already tagged PROBLEM_DETAIL is reused, and a new one is created only when the
    // lookup returns null.
    ResloveProblemDetailsFragment fragment = (ResloveProblemDetailsFragment) this.owner.getSupportFragmentManager()
        .findFragmentByTag("PROBLEM_DETAIL");
    if (fragment == null) {
      fragment = new ResloveProblemDetailsFragment();
    }
    FragmentTransaction transaction = this.owner.getSupportFragmentManager().beginTransaction();
    // The same slide-in-left and slide-out-right pair is used for the forward change and for
    // popping the back stack.
    transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
        android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    transaction.replace(R.id.container, fragment, "PROBLEM_DETAIL");
    // With the back-stack entry, Back reverses the replace and restores the earlier content of the
    // container.
    transaction.addToBackStack("PROBLEM_DETAIL");
    transaction.commit();
  }
}
