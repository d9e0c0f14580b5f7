/*
 * Orders ProblemItem objects by priority, highest first.
 */
package bralato.antivirusfree.scanner;

import java.util.Comparator;

public class ProblemComparator implements Comparator {

	public int compareProblems(ProblemItem sp1, ProblemItem sp2) {
		// The comparison is reversed: priority 3 against 1 gives -1, so 3 sorts ahead; equal
		// priorities give 0 and keep their order in a stable sort.
		return sp1.getPriority() > sp2.getPriority() ? -1 : sp1.getPriority() < sp2.getPriority() ? 1 : 0;
	}

    @Override
	public int compare(Object sp1, Object sp2) {
		return compareProblems((ProblemItem) sp1, (ProblemItem) sp2);
	}

}
