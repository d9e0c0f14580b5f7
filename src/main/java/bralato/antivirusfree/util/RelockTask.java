/*
 * Timer task that ends the relock grace period for one package by removing its entry from the
 * locker's relockTimers.
 */
package bralato.antivirusfree.util;

class RelockTask implements Runnable {
	final AppLocker locker;
	private String packageName;

	public RelockTask(AppLocker locker, String packageName) {
		this.locker = locker;
		this.packageName = packageName;
	}

	public void run() {
		// After removal, onAppChanged can lock the package again the next time it comes to the
		// foreground after another package.
		locker.relockTimers.remove(packageName);
	}

}
