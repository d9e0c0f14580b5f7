/*
 * Package data observer whose completion callback ignores both the package name and the success
 * flag.
 */
package bralato.antivirusfree.util;

import android.content.pm.IPackageDataObserver;

class CacheClearObserver extends IPackageDataObserver.Stub {
	@Override
	public void onRemoveCompleted(String packageName, final boolean succeeded) {
	}
}
