package bralato.antivirusfree.scanner;

import android.content.pm.PackageInfo;

import java.io.Serializable;

/**
 * Per-package scan result holding the threat flag bit mask, the warning count and the ad frameworks
 * found. The level starts at 1.
 */
public class ScanState  implements Serializable {
    public PackageInfo packageInfo;
    public String adFrameworkNames;
    public int threatFlags = 0;
    public int warningCount = 0;
    public int adFrameworkCount =0;
    public int level = 1;

    public ScanState(){

    }
    public ScanState(PackageInfo packageInfo, String adFrameworkNames){
        this.packageInfo = packageInfo;
        this.adFrameworkNames = adFrameworkNames;
    }
}
