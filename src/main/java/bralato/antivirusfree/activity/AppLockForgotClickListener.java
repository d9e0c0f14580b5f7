/*
 * Click handler that sends each click to the forgot-password activity's submit method.
 */
package bralato.antivirusfree.activity;

import android.view.View;

class AppLockForgotClickListener implements View.OnClickListener {

  AppLockForgotClickListener(AppLockForgotPasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockForgotPasswordActivity owner;

  @Override public void onClick(View v) {
    this.owner.submit();
  }
}
