package bralato.antivirusfree.recser;

/**
 * Hands the finished pattern string to lock.verifyPassword unchanged.
 */
class LockPatternListener implements com.takwolf.android.lock9.a_2 {
    final SVLock lock;

    LockPatternListener(SVLock lock) {
        this.lock = lock;
    }

    @Override
    public void a(String pattern) {
        lock.verifyPassword(pattern);
    }
}
