package bralato.antivirusfree.problem;

import android.content.Context;

public interface Problem extends JsonItem {
    ProblemType getType();

    /**
     * This takes a Context, so whether the problem exists is checked against the device at call
     * time.
     */
    boolean isPresent(Context context);

    boolean isDangerous();
}
