/*
 * Forwards the code entered on the Lock9View to SVLock.verifyPassword once input finishes.
 */
package bralato.antivirusfree.recser;

class LockCodeListener implements com.takwolf.android.lock9.Lock9View.CallBack {
    final SVLock lock;

    LockCodeListener(SVLock lock) {
        this.lock = lock;
    }

    @Override
    public void onFinish(String code) {
        lock.verifyPassword(code);
    }
}
