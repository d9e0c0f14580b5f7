/*
 * Also sends the finished pattern to the lock screen's checkPassword, the same as the
 * first-attempt listener.
 */
package bralato.antivirusfree.activity;

import com.takwolf.android.lock9.Lock9View;

class AppLockScreenRetryListener implements Lock9View.CallBack {

  AppLockScreenRetryListener(AppLockScreenActivity owner) {
    this.owner = owner;
  }

  final AppLockScreenActivity owner;

  @Override public void onFinish(String passwordInput) {
    this.owner.checkPassword(passwordInput);
  }
}
