package bralato.antivirusfree.activity;

/**
 * Receives the first pattern entry and switches to the confirm-again view.
 */
class AppLockPasswordListener implements com.takwolf.android.lock9.Lock9View.CallBack {
  final AppLockCreatePasswordActivity activity;

  AppLockPasswordListener(AppLockCreatePasswordActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onFinish(String password) {
      this.activity.password = password;
      // A null password keeps the first entry view visible.
      if (this.activity.password != null) {
          this.activity.la_password.setVisibility(8);
          this.activity.la_password_again.setVisibility(0);
      }
  }
}
