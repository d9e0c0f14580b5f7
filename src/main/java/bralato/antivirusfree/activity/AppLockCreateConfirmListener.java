/*
 * Checks the repeated unlock pattern on the create-password screen against the first pattern
 * stored in owner.password.
 */
package bralato.antivirusfree.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;

class AppLockCreateConfirmListener implements Lock9View.CallBack {

  AppLockCreateConfirmListener(AppLockCreatePasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockCreatePasswordActivity owner;

  @Override public void onFinish(String passwordInput) {
    this.owner.passwordConfirm = passwordInput;
    // owner.password must be non-null here. A match hides the confirm panel and shows the question
    // panel; a mismatch shows a short snackbar and leaves the panels as they are.
    if (this.owner.password.equals(this.owner.passwordConfirm)) {
      this.owner.la_password_again.setVisibility(View.GONE);
      this.owner.la_question.setVisibility(View.VISIBLE);
    } else {
      Snackbar.make(this.owner.la_password_again, R.string.patterns_do_not_match,
          Snackbar.LENGTH_SHORT).show();
    }
  }
}
