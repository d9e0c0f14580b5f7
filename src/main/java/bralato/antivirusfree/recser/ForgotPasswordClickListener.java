/*
 * Click handler for the lock dialog's forgot-password action. It sends the user to the home screen
 * and opens AppLockForgotPasswordActivity in a new task. It then dismisses the dialog and stops
 * the lock service.
 */
package bralato.antivirusfree.recser;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import bralato.antivirusfree.activity.AppLockForgotPasswordActivity;
import bralato.antivirusfree.util.AppUtils;

class ForgotPasswordClickListener implements View.OnClickListener {
    final SVLock lock;
    final Dialog dialog;

    ForgotPasswordClickListener(SVLock lock, Dialog dialog) {
        this.lock = lock;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        lock.startActivity(AppUtils.getHomeIntent());
        Intent intent = new Intent(lock, AppLockForgotPasswordActivity.class);
        // NEW_TASK is needed because the activity is started from a service context rather than
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        lock.startActivity(intent);
        dialog.dismiss();
        lock.stopSelf();
    }
}
