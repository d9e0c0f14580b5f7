package bralato.antivirusfree.problem;

/**
 * A full scan in SVMonitorShield adds problems of both kinds to one set.
 */
public enum ProblemType {
    AppProblem, SystemProblem
}
