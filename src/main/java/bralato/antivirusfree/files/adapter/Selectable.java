/*
 * Checked flag carried by list items; the adapters cast their elements to it.
 */
package bralato.antivirusfree.files.adapter;

public interface Selectable {

	public void setChecked(boolean isCheck);
	public boolean isChecked();

}
