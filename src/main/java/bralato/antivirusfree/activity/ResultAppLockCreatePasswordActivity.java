package bralato.antivirusfree.activity;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;

/**
 * The create-pattern screen opened from the scan result's lock suggestion; it returns there once saved.
 */
public class ResultAppLockCreatePasswordActivity extends AppLockCreatePasswordActivity {

    /**
     * Each pattern view gets its own callback, and the done button and the answer field's editor
     * action both go to the shared create listeners.
     */
    @Override
    void setupListeners() {
        ((Lock9View) findViewById(R.id.lock_view)).setCallBack(new AppLockFirstPatternListener(this));
        ((Lock9View) findViewById(R.id.lock_view_again)).setCallBack(new AppLockConfirmPatternListener(this));
        findViewById(R.id.done).setOnClickListener(new AppLockCreateClickListener(this));
        edt_answer.setOnEditorActionListener(new AppLockCreateEditorActionListener(this));
    }

    /**
     * Only finishes, so the screen that opened it is shown again.
     */
    @Override
    void onPasswordSaved() {
        finish();
    }
}
