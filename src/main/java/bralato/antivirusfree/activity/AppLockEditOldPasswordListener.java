/*
 * First step of changing the unlock pattern: the drawn pattern must equal the saved one before the
 * new-pattern panel is shown.
 */
package bralato.antivirusfree.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;

class AppLockEditOldPasswordListener implements Lock9View.CallBack {

  AppLockEditOldPasswordListener(AppLockEditPasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockEditPasswordActivity owner;

  @Override public void onFinish(String passwordInput) {
    // With nothing saved, the null default makes equals return false, so the flow stays on this
    // panel and shows the mismatch snackbar.
    String passwordSaved = this.owner.preferences.getString("password", null);
    if (passwordInput.equals(passwordSaved)) {
      this.owner.la_old_password.setVisibility(View.GONE);
      this.owner.la_password.setVisibility(View.VISIBLE);
    } else {
      Snackbar.make(this.owner.la_old_password, R.string.patterns_do_not_match,
          Snackbar.LENGTH_SHORT).show();
    }
  }
}
