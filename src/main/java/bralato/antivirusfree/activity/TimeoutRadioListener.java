/*
 * Turns the chosen timeout radio button into a number and stores it under the "timeout" key in the
 * activity's preferences.
 */
package bralato.antivirusfree.activity;

import android.widget.RadioGroup;

import bralato.antivirusfree.R;

class TimeoutRadioListener implements RadioGroup.OnCheckedChangeListener {
    final SettingsHolder owner;

    TimeoutRadioListener(SettingsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other choice falls back to one
        int timeout = 1;
        // Maps each button id to its value; for example, R.id.rd_15 stores 15. Any unmatched id,
        // including the one for 1, keeps the default.
        switch (checkedId) {
            case R.id.rd_3:
                timeout = 3;
                break;
            case R.id.rd_5:
                timeout = 5;
                break;
            case R.id.rd_15:
                timeout = 15;
                break;
            case R.id.rd_30:
                timeout = 30;
                break;
            default:
                break;
        }
        // apply() writes asynchronously, so the value is in memory at once and written to disk
        // later.
        this.owner.activity.prefs.edit().putInt("timeout", timeout).apply();
    }
}
