/*
 * Shows the about screen; apart from naming its layout through getLayoutResId, it adds nothing to
 * the base activity's creation.
 */
package bralato.antivirusfree.activity;

import android.os.Bundle;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity;

public class AboutActivity extends SuperBarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
