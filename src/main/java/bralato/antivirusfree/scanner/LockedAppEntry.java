package bralato.antivirusfree.scanner;

/**
 * Describes one app in a lock list with a label and pinned and locked flags, and sorts entries so
 * pinned ones come first, then locked ones, then the rest, each group ordered by package name.
 */
public class LockedAppEntry implements Comparable{
	private String label;
	private String packageName;
	private boolean locked;
	private boolean pinned;

	public LockedAppEntry(String packageName, String label, boolean locked) {
		this.packageName = packageName;
		this.label = label;
		this.locked = locked;		
	}

	public int compareEntries(LockedAppEntry other){
		// E.g. a pinned entry sorts before a locked unpinned one, and two unpinned locked entries
		// fall back to packageName comparison.
		if(pinned && other.isPinned()){
			return packageName.compareTo(other.getPackageName());
		}else if(pinned){
			return -1;
		}else if(other.isPinned()){			
			return 1;			
		}else if(locked && other.locked){
			return packageName.compareTo(other.getPackageName());
		}else if(locked){
			return -1;
		} else if (other.locked){
			return 1;
		}else{			
			return packageName.compareTo(other.getPackageName());
		}
	}

	public String getLabel(){
		return label;
	}

	public void setLocked(boolean value){
		locked = value;
	}

	public void setPinned(boolean value){
		pinned = value;
	}

	public boolean isLocked(){
		return locked;
	}

	public String getPackageName(){
		return packageName;
	}

	@Override
	public int compareTo(Object o) {
		// Comparing with anything other than a LockedAppEntry throws ClassCastException.
		LockedAppEntry other = (LockedAppEntry)o;
		return compareEntries(other);
	}

	public boolean isPinned(){
		return pinned;
	}

	@Override
	public boolean equals (Object other){
		if(other instanceof LockedAppEntry){
			return label.equals(((LockedAppEntry)other).getLabel());
		}else{
			return false;
		}	
	}
}
