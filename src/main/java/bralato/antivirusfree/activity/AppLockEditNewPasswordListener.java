package bralato.antivirusfree.activity;

import android.view.View;

import com.takwolf.android.lock9.a_2;

class AppLockEditNewPasswordListener implements a_2 {

  AppLockEditNewPasswordListener(AppLockEditPasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockEditPasswordActivity owner;

  @Override public void a(String passwordInput) {
    this.owner.password = passwordInput;
    this.owner.la_password.setVisibility(View.GONE);
    this.owner.la_password_again.setVisibility(View.VISIBLE);
  }
}
