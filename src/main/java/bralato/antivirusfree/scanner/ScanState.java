package bralato.antivirusfree.scanner;

import android.content.pm.PackageInfo;

import java.io.Serializable;

/**
 * Per-package scan result holding counts of threats, warnings and ignored items. The level starts
 * at 1.
 */
public class ScanState  implements Serializable {
    public PackageInfo packageInfo;
    public String packageName;
    public int threatCount = 0;
    public int warningCount = 0;
    public int ignoredCount =0;
    public int level = 1;

    public ScanState(){

    }
    public ScanState(PackageInfo aPackageInfo, String aPackageName){
        this.packageInfo = aPackageInfo;
        this.packageName = aPackageName;
    }
}
