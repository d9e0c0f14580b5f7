/*
 * Callback for a click on an ignored-app row; it receives the row view and the row's current
 * layout position.
 */
package bralato.antivirusfree.adapter;

import android.view.View;

public interface IgnoredAppItemListener {
	void onItemClick(View v,int position);
}
