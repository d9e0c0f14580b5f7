/*
 * Stores the new pattern drawn on the forgot-password screen and moves from the entry panel to the
 * confirm panel.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import com.takwolf.android.lock9.Lock9View;

class AppLockForgotNewPasswordListener implements Lock9View.CallBack {

  AppLockForgotNewPasswordListener(AppLockForgotPasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockForgotPasswordActivity owner;

  @Override public void onFinish(String passwordInput) {
    this.owner.password = passwordInput;
    // The panels switch only for a non-null pattern.
    if (this.owner.password != null) {
      this.owner.la_password.setVisibility(View.GONE);
      this.owner.la_password_again.setVisibility(View.VISIBLE);
    }
  }
}
