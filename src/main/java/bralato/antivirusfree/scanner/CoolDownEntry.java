package bralato.antivirusfree.scanner;

import bralato.antivirusfree.util.Prefs;

/**
 * One cool-down: stores the battery temperature now and at the cool-down before, for the success message.
 */
public class CoolDownEntry {

    public CoolDownEntry(int coolTemp, int lastTemp) {
        // The stored pair is the only effect; the object itself holds nothing.
        Prefs.setTempValues(coolTemp, lastTemp);
    }
}
