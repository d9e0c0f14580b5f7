/*
 * Callbacks a BaseFileAdapter uses to report selection changes, taps and long presses.
 */
package bralato.antivirusfree.files.adapter;

public interface FileActionCallback {

	public void onSelectionChanged(boolean hasSelection);
	
	public void onItemClick(Object item);

	public void onItemLongClick(Selectable item);

}
