/*
 * Applies a lock toggle on the app-lock list to both the in-memory app entry and the persistent
 * lock store, then redraws the affected row.
 */
package bralato.antivirusfree.activity;

import android.widget.ToggleButton;

import bralato.antivirusfree.adapter.ToggleActionListener;

class AppLockHomeToggleListener implements ToggleActionListener {

  AppLockHomeToggleListener(AppLockHomeActivity owner) {
    this.owner = owner;
  }

  final AppLockHomeActivity owner;

  @Override public void onToggle(ToggleButton toggle, int position, int section, int itemPosition) {
    // A checked toggle marks the app at position as unlocked and removes it from the store. An
    // unchecked toggle locks it.
    if (toggle.isChecked()) {
      this.owner.apps.get(position).setLocked(false);
      this.owner.lockStore.unlockApp(this.owner.apps.get(position));
    } else {
      this.owner.apps.get(position).setLocked(true);
      this.owner.lockStore.lockApp(this.owner.apps.get(position));
    }
    // Only the touched item within its section is redrawn, not the whole list.
    this.owner.adapter.updateRange(section, itemPosition);
  }
}
