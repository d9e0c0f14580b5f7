/*
 * Callback for an app-list checkbox click; it receives the checkbox and its bind-time position.
 */
package bralato.antivirusfree.adapter;

import android.view.View;

public interface ItemCheckListener2 {
	void onItemCheck(View view, int position);
}
