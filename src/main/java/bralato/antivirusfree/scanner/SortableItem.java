package bralato.antivirusfree.scanner;

/**
 * Holds a title, summary and details string with a priority, and orders items only by sortKey;
 * setAppName, setFileName and setFilePath write title, summary and details, and getPath reads
 * details.
 */
public class SortableItem implements Comparable{
	private String title;
	private String summary;
	private String details;
	private String sortKey;
	private int priority;
	
	public int getPriority() {
		return priority;
	}
	
	public int compareBySortKey(SortableItem other){
		// A null sortKey on this item throws NullPointerException; priority takes no part in the
		// order.
		return sortKey.compareTo(other.getSortKey());
	}

	public void setPriority(int value) {
		priority = value;
	}

	public void setSummary(String value){
		summary = value;
	}

	public String getSummary(){
		return summary;
	}

	public void setTitle(String value){
		title = value;
	}

	public String getTitle(){
		return title;
	}

	public void setSortKey(String value){
		sortKey = value;
	}

	@Override
	public int compareTo(Object o) {
		// Non-SortableItem arguments throw ClassCastException.
		SortableItem other = (SortableItem)o;
		return compareBySortKey(other);
	}

	public String getSortKey(){
		return sortKey;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getDetails() {
		return this.details;
	}

	public void setAppName(String value) {
		title = value;
	}

	public void setFileName(String value) {
		summary = value;
	}

	public void setFilePath(String value) {
		details = value;
	}

	public String getPath() {
		return details;
	}
}
