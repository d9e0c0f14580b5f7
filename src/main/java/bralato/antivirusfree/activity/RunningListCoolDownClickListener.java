/*
 * Click handler that passes the clicked view to the owner's goCoolDown.
 */
package bralato.antivirusfree.activity;

import android.view.View;

class RunningListCoolDownClickListener implements View.OnClickListener {

  RunningListCoolDownClickListener(RunningListActivity owner) {
    this.owner = owner;
  }

  final RunningListActivity owner;

  @Override public void onClick(View view) {
    this.owner.goCoolDown(view);
  }
}
