/*
 * Plain click listener on MainActivity that opens ResultActivity with an explicit intent, adding
 * no extras.
 */
package bralato.antivirusfree.activity;

import android.content.Intent;
import android.view.View;

class ResultButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    ResultButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, ResultActivity.class));
    }
}
