package bralato.antivirusfree.problem;

import java.util.Collection;

public interface ProblemCollection<T> {
    Collection<T> getProblems();

    /**
     * Takes Object rather than T, so callers may pass an item of any type.
     */
    boolean removeProblem(Object item);
}
