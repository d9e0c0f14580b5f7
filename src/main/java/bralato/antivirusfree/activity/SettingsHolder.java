package bralato.antivirusfree.activity;

import android.widget.RadioGroup;

import bralato.antivirusfree.R;

/**
 * The re-lock timeout row of the settings screen: checks the saved choice and saves new ones.
 */
class SettingsHolder {
    /**
     * MINUTES and BUTTONS are parallel: the same index is the same option, so both arrays must
     * stay the same length and order.
     */
    static final int[] MINUTES = {1, 3, 5, 15, 30};
    static final int[] BUTTONS = {R.id.rd_1, R.id.rd_3, R.id.rd_5, R.id.rd_15, R.id.rd_30};
    final AppLockSettingsActivity activity;

    SettingsHolder(AppLockSettingsActivity activity) {
        this.activity = activity;
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.rg_timeout);
        // Defaults to 1 when nothing is saved. A saved value not in MINUTES leaves no button
        // checked.
        int timeout = activity.prefs.getInt("timeout", 1);
        for (int i = 0; i < MINUTES.length; i++) {
            if (MINUTES[i] == timeout) {
                group.check(BUTTONS[i]);
            }
        }
        // Set after the initial check, because RadioGroup.check fires an attached listener and
        // restoring the choice would otherwise save it again.
        group.setOnCheckedChangeListener(new TimeoutRadioListener(this));
    }
}
