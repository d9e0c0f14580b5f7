package bralato.antivirusfree.model;

import android.content.Context;
import android.widget.ImageView;

import bralato.antivirusfree.problem.Problem;

/**
 * This has the same simple name as Universal Image Loader's ImageLoader, so code using both must
 * qualify one of them.
 */
public interface ImageLoader {
    void onProblemClick(Problem problem, ImageView icon, Context context);
}
