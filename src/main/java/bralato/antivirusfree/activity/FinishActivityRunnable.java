/*
 * Closes the CoolDownActivity reached through the listener chain: the owner's owner holds the
 * activity.
 */
package bralato.antivirusfree.activity;

class FinishActivityRunnable implements Runnable {
    final DelayedFinishAnimationListener owner;

    FinishActivityRunnable(DelayedFinishAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.activity.finish();
    }
}
