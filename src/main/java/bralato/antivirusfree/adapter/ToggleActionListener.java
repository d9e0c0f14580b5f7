/*
 * Callback from the lock-row click handlers: type is 0 from the App handlers and 1 from the Lock
 * handlers, and entryIndex indexes adapter.entries.
 */
package bralato.antivirusfree.adapter;

import android.widget.ToggleButton;

public interface ToggleActionListener {
	void onToggle(final ToggleButton toggle,final int entryIndex,final int type,final int itemPosition);
}
