/*
 * Helpers that pick problems out of collections by ProblemType. App problems are treated as
 * AppIssue objects, which are also PackageEntry objects. That lets them be matched and removed by
 * package name, or gathered into a set keyed by package name.
 */
package bralato.antivirusfree.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemCollection;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.scanner.AppIssue;
import bralato.antivirusfree.scanner.PackageEntry;

public class ProblemFilters {
	/**
	 * Appends only AppProblem entries and returns destination itself, so calls can chain; nothing
	 * is removed from the source.
	 */
	public static Collection<? extends Problem> addAppProblems(Collection<? extends Problem> problems, Collection<Problem> destination) {
		for (Problem aProblem : problems) {
			if (aProblem.getType() == ProblemType.AppProblem) {
				destination.add(aProblem);
			}
		}
		return destination;
	}

	/**
	 * The set uses PackageEntry equality, so two AppIssue objects with the same package name count
	 * once.
	 */
	public static Set<PackageEntry> getAppProblemSet(ProblemCollection<? extends Problem> pc) {
		Set<PackageEntry> problemSet = new HashSet<>();
		Collection<? extends Problem> problems = pc.getProblems();
		for (Problem aProblem : problems) {
			if (aProblem.getType() == ProblemType.AppProblem) {
                // Assumes every AppProblem is an AppIssue; any other class would throw
                // ClassCastException.
                problemSet.add((AppIssue) aProblem);
            }
		}
		return problemSet;
	}

	/**
	 * Linear scan that stops at the first app problem with this package name.
	 */
	public static boolean containsAppProblem(String appPackage, Collection<Problem> hostProblems) {
		for (Problem aProblem : hostProblems) {
			if (aProblem.getType() != ProblemType.AppProblem) {
				continue;
			}

			if (((AppIssue) aProblem).getPackageName().equals(appPackage)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes only the first matching app problem and returns what removeProblem reports, or false
	 * when nothing matches.
	 */
	public static boolean removeAppProblem(ProblemCollection<Problem> pc, String appPackage) {
		Collection<Problem> problems = pc.getProblems();
		for (Problem aProblem : problems) {
			if (aProblem.getType() != ProblemType.AppProblem) {
				continue;
			} else if (appPackage.equals(((AppIssue) aProblem).getPackageName())) {
				// Returning here means the loop never continues after the collection was asked to
				// change.
				return pc.removeProblem(aProblem);
			}
		}
		return false;
	}
	
	/**
	 * Same as addAppProblems, but for SystemProblem entries.
	 */
	public static Collection<? extends Problem> addSystemProblems(Collection<? extends Problem> problems, Collection<Problem> destination) {
		for (Problem aProblem : problems) {
			if (aProblem.getType() == ProblemType.SystemProblem) {
				destination.add(aProblem);
			}
		}
		return destination;
	}
}
