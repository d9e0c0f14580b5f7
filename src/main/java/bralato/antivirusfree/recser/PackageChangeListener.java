/*
 * Handles package install and uninstall events for the monitor shield. An install is passed by
 * package name to handlePackageAdded. An uninstall removes the package from both the menace cache
 * and the white list, logs whether each removal succeeded, and saves each list afterwards.
 */
package bralato.antivirusfree.recser;

import android.content.Intent;
import android.util.Log;

import bralato.antivirusfree.core.PackageEventListener;
import bralato.antivirusfree.util.ProblemFilters;

class PackageChangeListener implements PackageEventListener {
    final SVMonitorShield shield;

    PackageChangeListener(SVMonitorShield shield) {
        this.shield = shield;
    }

    @Override
    public void onPackageAdded(Intent intent) {
        // The package name is the scheme-specific part of the intent's data URI, so
        // package:com.example.app yields com.example.app.
        shield.handlePackageAdded(intent.getData().getSchemeSpecificPart());
    }

    @Override
    public void onPackageRemoved(Intent intent) {
        String packageName = intent.getData().getSchemeSpecificPart();

        if (ProblemFilters.removeAppProblem(shield.menaceCache, packageName))
            Log.e(shield.tag, ">>>>>>>>>>>>>>>>>>>  The application " + packageName + " was removed from menace list because it was uninstalled.");
        else
            Log.e(shield.tag, ">>>>>>>>>>>>>>>>>>>  The application " + packageName + " could no be removed from menaceCache while being uninstalled. ERRRRRORRRRRRRR!!!!!!");

        // The cache is saved whether or not the removal succeeded, so every uninstall rewrites
        // both stores.
        shield.menaceCache.save();

        if (ProblemFilters.removeAppProblem(shield.whiteList, packageName))
            Log.e(shield.tag, ">>>>>>>>>>>>>>>>>>>  The application " + packageName + " was removed from white list because it was uninstalled.");
        else
            Log.e(shield.tag, ">>>>>>>>>>>>>>>>>>>  The application " + packageName + " could no be removed from white while being uninstalled. ERRRRRORRRRRRRR!!!!!!");

        shield.whiteList.save();
    }
}
