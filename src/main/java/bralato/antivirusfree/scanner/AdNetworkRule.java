package bralato.antivirusfree.scanner;

import android.content.pm.PackageItemInfo;

import java.util.Locale;

public class AdNetworkRule {
    public String name;
    public String packagePrefix;

    public AdNetworkRule(String name, String packagePrefix) {
        this.name = name;
        // The prefix is lower-cased once here, so matching does not depend on letter case.
        this.packagePrefix = packagePrefix.toLowerCase(Locale.US);
    }

    public boolean matchesPackage(PackageItemInfo info) {
        return info.name.toLowerCase(Locale.US).startsWith(packagePrefix);
    }
}
