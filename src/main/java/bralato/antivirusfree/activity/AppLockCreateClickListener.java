/*
 * Click handler that forwards every click on its view to the owning activity's submit method.
 */
package bralato.antivirusfree.activity;

import android.view.View;

class AppLockCreateClickListener implements View.OnClickListener {

  AppLockCreateClickListener(ResultAppLockCreatePasswordActivity owner) {
    this.owner = owner;
  }

  final ResultAppLockCreatePasswordActivity owner;

  @Override public void onClick(View v) {
    this.owner.submit();
  }
}
