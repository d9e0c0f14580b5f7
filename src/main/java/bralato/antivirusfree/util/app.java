package bralato.antivirusfree.util;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.scanner.NameSize;

/**
 * Results of the last scan shown on the result screen: the number of apps scanned and the cache size of each app.
 */
public class app {
    public static int totalAppDroid;
    /**
     * Shared static state. AppUtils.clearJunkFiles empties it once the system accepts the request.
     */
    public static List<NameSize> junkFiles = new ArrayList<>();
}
