/*
 * Last step of resetting a forgotten pattern: the repeated pattern must equal the new one before
 * it is saved.
 */
package bralato.antivirusfree.activity;

import android.support.design.widget.Snackbar;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;

class AppLockForgotConfirmListener implements Lock9View.CallBack {

  AppLockForgotConfirmListener(AppLockForgotPasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockForgotPasswordActivity owner;

  @Override public void onFinish(String passwordInput) {
    // On a match the pattern is written to owner.settings under "password" and the screen closes;
    // otherwise a short snackbar reports the mismatch.
    if (this.owner.password.equals(passwordInput)) {
      this.owner.settings.edit().putString("password", passwordInput).apply();
      this.owner.finish();
    } else {
      Snackbar.make(this.owner.la_password_again, R.string.patterns_do_not_match,
          Snackbar.LENGTH_SHORT).show();
    }
  }
}
