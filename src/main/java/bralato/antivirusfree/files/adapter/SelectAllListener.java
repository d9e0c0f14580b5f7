/*
 * Receives whether any item in a BaseListAdapter is checked after the selection changes.
 */
package bralato.antivirusfree.files.adapter;

public interface SelectAllListener {

	public void onSelectAllChanged(boolean selected);

}
