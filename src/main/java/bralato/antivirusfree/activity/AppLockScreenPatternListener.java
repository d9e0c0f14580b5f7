package bralato.antivirusfree.activity;

import com.takwolf.android.lock9.a_2;

class AppLockScreenPatternListener implements a_2 {

  AppLockScreenPatternListener(AppLockScreenActivity owner) {
    this.owner = owner;
  }

  final AppLockScreenActivity owner;

  @Override public void a(String passwordInput) {
    this.owner.checkPassword(passwordInput);
  }
}
