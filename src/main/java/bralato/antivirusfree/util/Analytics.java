/*
 * Event tracking hook whose only method ignores its arguments and does nothing.
 */
package bralato.antivirusfree.util;

public class Analytics {
    public static void trackEvent(String category, String eventName) {
        //nothing
    }
}
