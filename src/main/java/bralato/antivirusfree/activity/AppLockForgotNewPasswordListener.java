package bralato.antivirusfree.activity;

import android.view.View;

import com.takwolf.android.lock9.a_2;

class AppLockForgotNewPasswordListener implements a_2 {

  AppLockForgotNewPasswordListener(AppLockForgotPasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockForgotPasswordActivity owner;

  @Override public void a(String passwordInput) {
    this.owner.password = passwordInput;
    if (this.owner.password != null) {
      this.owner.la_password.setVisibility(View.GONE);
      this.owner.la_password_again.setVisibility(View.VISIBLE);
    }
  }
}
