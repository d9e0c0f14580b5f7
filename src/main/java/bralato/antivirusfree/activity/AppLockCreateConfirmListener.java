package bralato.antivirusfree.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.takwolf.android.lock9.a_2;

import bralato.antivirusfree.R;

class AppLockCreateConfirmListener implements a_2 {

  AppLockCreateConfirmListener(AppLockCreatePasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockCreatePasswordActivity owner;

  @Override public void a(String passwordInput) {
    this.owner.passwordConfirm = passwordInput;
    if (this.owner.password.equals(this.owner.passwordConfirm)) {
      this.owner.la_password_again.setVisibility(View.GONE);
      this.owner.la_question.setVisibility(View.VISIBLE);
    } else {
      Snackbar.make(this.owner.la_password_again, R.string.patterns_do_not_match,
          Snackbar.LENGTH_SHORT).show();
    }
  }
}
