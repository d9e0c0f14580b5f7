/*
 * Records the new pattern drawn while editing the lock and moves from the new-pattern panel to the
 * confirm panel.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import com.takwolf.android.lock9.Lock9View;

class AppLockEditNewPasswordListener implements Lock9View.CallBack {

  AppLockEditNewPasswordListener(AppLockEditPasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockEditPasswordActivity owner;

  @Override public void onFinish(String passwordInput) {
    // Stored unchecked; the confirm step compares the repeated drawing against this value.
    this.owner.password = passwordInput;
    this.owner.la_password.setVisibility(View.GONE);
    this.owner.la_password_again.setVisibility(View.VISIBLE);
  }
}
