package bralato.antivirusfree.scanner;

import bralato.antivirusfree.util.Prefs;

/**
 * One cool-down: stores the battery temperature now and at the cool-down before, for the success message.
 */
public class CoolDownEntry {

    public CoolDownEntry(int val, int lastVal) {
        Prefs.setTempValues(val, lastVal);
    }
}
