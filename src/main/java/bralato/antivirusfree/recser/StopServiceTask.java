/*
 * Runnable that stops the SVLock service, reached through the lock field of its
 * LockExitClickListener owner.
 */
package bralato.antivirusfree.recser;

class StopServiceTask implements Runnable {
    final LockExitClickListener owner;

    StopServiceTask(LockExitClickListener lockExitClickListener) {
        this.owner = lockExitClickListener;
    }

    @Override
    public void run() {
        owner.lock.stopSelf();
    }
}
