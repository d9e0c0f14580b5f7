/*
 * Keyboard action handler for the create-password screen that calls the owner's submit when Done
 * is pressed.
 */
package bralato.antivirusfree.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AppLockCreateEditorListener implements TextView.OnEditorActionListener {

  AppLockCreateEditorListener(AppLockCreatePasswordActivity owner) {
    this.owner = owner;
  }

  final AppLockCreatePasswordActivity owner;

  @Override public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    if (i == EditorInfo.IME_ACTION_DONE) {
      this.owner.submit();
    }
    // Returning false leaves the action unconsumed, even when submit was called.
    return false;
  }
}
