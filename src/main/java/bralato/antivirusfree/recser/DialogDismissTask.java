/*
 * Runnable that dismisses the given dialog when run. The SVLock reference is stored, but run
 * touches only the dialog.
 */
package bralato.antivirusfree.recser;

import android.app.Dialog;

class DialogDismissTask implements Runnable {
    final SVLock lock;
    final Dialog dialog;

    DialogDismissTask(SVLock lock, Dialog dialog) {
        this.lock = lock;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
