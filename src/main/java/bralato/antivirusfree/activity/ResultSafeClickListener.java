/*
 * Click handler that opens SafeActivity and then finishes the result screen.
 */
package bralato.antivirusfree.activity;

import android.content.Intent;
import android.view.View;

class ResultSafeClickListener implements View.OnClickListener {

  ResultSafeClickListener(ResultActivity owner) {
    this.owner = owner;
  }

  final ResultActivity owner;

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(this.owner, SafeActivity.class);
    this.owner.startActivity(intent);
    // Finishing removes the result screen from the task, so Back from SafeActivity does not return
    // to it.
    this.owner.finish();
  }
}
