/*
 * When a problem in the application list is clicked, stores it as the result activity's selected
 * problem and shows the PROBLEM_DETAIL fragment, which reads that selection once it is created;
 * the image view and context are not used.
 */
package bralato.antivirusfree.activity.fragment;

import android.content.Context;
import android.widget.ImageView;

import bralato.antivirusfree.model.ImageLoader;
import bralato.antivirusfree.problem.Problem;

class ProblemDetailClickListener implements ImageLoader {
    final ApplicationFragment fragment;

    ProblemDetailClickListener(ApplicationFragment applicationFragment)
    {
        fragment = applicationFragment;
    }

    @Override
    public void onProblemClick(Problem problem, ImageView imageView, Context context)
    {
        fragment.activity.setSelectedProblem(problem);
        fragment.activity.showFragment("PROBLEM_DETAIL");
    }
}
