package bralato.antivirusfree.core;

import android.content.Intent;

/**
 * Called with the Intent of a package being added or removed.
 */
public interface PackageEventListener {
    void onPackageAdded(Intent intent);

    void onPackageRemoved(Intent intent);
}
