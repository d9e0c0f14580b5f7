package bralato.antivirusfree.recser;

/**
 * Same path as the pattern listener: the entered code goes to verifyPassword.
 */
class LockCodeListener implements com.takwolf.android.lock9.a_2 {
    final SVLock lock;

    LockCodeListener(SVLock lock) {
        this.lock = lock;
    }

    @Override
    public void a(String code) {
        lock.verifyPassword(code);
    }
}
