/*
 * Sends each pattern finished on the lock screen to the owner's checkPassword.
 */
package bralato.antivirusfree.activity;

import com.takwolf.android.lock9.Lock9View;

class AppLockScreenPatternListener implements Lock9View.CallBack {

  AppLockScreenPatternListener(AppLockScreenActivity owner) {
    this.owner = owner;
  }

  final AppLockScreenActivity owner;

  @Override public void onFinish(String passwordInput) {
    this.owner.checkPassword(passwordInput);
  }
}
