package bralato.antivirusfree.files.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

/**
 * Base of the vault screens: each one closes on a "finish" broadcast.
 */
public class BaseActivity extends Activity implements View.OnClickListener {
    private FinishReceiver finishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishReceiver = new FinishReceiver(this);
        // Every vault screen listens for the "finish" action, so one broadcast closes them all.
        registerReceiver(finishReceiver, new IntentFilter("finish"));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; leaving it out leaks the receiver past the
        // activity.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }
}
