/*
 * Ad network rule that matches a package when its name fits a regular expression in full.
 */
package bralato.antivirusfree.scanner;

import android.content.pm.PackageItemInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PatternFilter extends AdNetworkRule {

    private Pattern pattern;

    public PatternFilter(String name, String regex) {
        super(name, "");
        // The regex is compiled once here, so an invalid regex throws PatternSyntaxException at
        // construction.
        pattern = Pattern.compile(regex);
    }

    @Override
    public boolean matchesPackage(PackageItemInfo info) {
        Matcher matcher = pattern.matcher(info.name);
		// matches() needs the whole name to fit, so "com\.ads\..*" accepts "com.ads.sdk" but not
		// "x.com.ads.sdk".
		return matcher.matches();
    }

}
