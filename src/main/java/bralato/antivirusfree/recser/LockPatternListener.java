/*
 * Passes the finished pattern string from the Lock9View to SVLock.verifyPassword, the same way the
 * code listener does.
 */
package bralato.antivirusfree.recser;

class LockPatternListener implements com.takwolf.android.lock9.Lock9View.CallBack {
    final SVLock lock;

    LockPatternListener(SVLock lock) {
        this.lock = lock;
    }

    @Override
    public void onFinish(String pattern) {
        lock.verifyPassword(pattern);
    }
}
