/*
 * Click handler that sends each click to the create-password activity's submit method.
 */
package bralato.antivirusfree.activity;

import android.view.View;

class AppLockCreateOkListener implements View.OnClickListener {

  AppLockCreateOkListener(AppLockCreatePasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockCreatePasswordActivity owner;

  @Override public void onClick(View v) {
    this.owner.submit();
  }
}
