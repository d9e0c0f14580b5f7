/*
 * Keyboard action handler for the result-screen password setup that calls the owner's submit when
 * Done is pressed.
 */
package bralato.antivirusfree.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AppLockCreateEditorActionListener implements TextView.OnEditorActionListener {

  AppLockCreateEditorActionListener(ResultAppLockCreatePasswordActivity owner) {
    this.owner = owner;
  }

  final ResultAppLockCreatePasswordActivity owner;

  @Override public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    if (i == EditorInfo.IME_ACTION_DONE) {
      this.owner.submit();
    }
    // Returning false marks the action as not consumed, even after submit has run.
    return false;
  }
}
