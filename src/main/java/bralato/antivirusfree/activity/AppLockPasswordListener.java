/*
 * Gets the first pattern drawn on the Lock9View in AppLockCreatePasswordActivity. It stores the
 * pattern on the activity and swaps the layout to the repeat-pattern prompt.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import com.takwolf.android.lock9.Lock9View;

class AppLockPasswordListener implements Lock9View.CallBack {
  final AppLockCreatePasswordActivity activity;

  AppLockPasswordListener(AppLockCreatePasswordActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onFinish(String password) {
      this.activity.password = password;
      // A null pattern only sets the field and leaves the first layout showing.
      if (this.activity.password != null) {
          this.activity.la_password.setVisibility(View.GONE);
          this.activity.la_password_again.setVisibility(View.VISIBLE);
      }
  }
}
