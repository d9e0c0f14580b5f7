/*
 * Holds one installed app's display data (title, icon, size) plus a selection flag and an integer
 * category, with identity defined by package name alone so that sets and maps treat two entries
 * for the same package as one.
 */
package bralato.antivirusfree.scanner;

import android.graphics.drawable.Drawable;

public class AppInfo {
	private String packageName;
	private String title;
	private Drawable icon;
	
	private long size;
	private boolean selected;
	private int category;
		
	/**
	 * The no-argument form leaves packageName null, so setPackageName must be called before the
	 * entry is compared, hashed or put in a hash-based collection.
	 */
	public AppInfo(){
	}
	
	public AppInfo(int category, String packageName){
		this.category = category;
		this.packageName = packageName;
	}
	
	public String getTitle(){
		return title;
	}

	public void setSize(long value){
		size = value;
	}

	public void setIcon(Drawable value){
		icon = value;
	}

	public void setTitle(String value){
		title = value;
	}

	public void setSelected(boolean value){
		selected = value;
	}

	public Drawable getIcon(){
		return icon;
	}

	public void setPackageName(String value){
		packageName = value;
	}

	public long getSize(){
		return size;
	}

	public String getPackageName(){
		return packageName;
	}

	public boolean isSelected(){
		return selected;
	}
	
	/**
	 * Entries are equal by package name; a null packageName throws here.
	 */
	@Override
	public boolean equals(Object value) {
		if(value instanceof AppInfo){
			AppInfo info = (AppInfo)value;
			return packageName.equals(info.getPackageName());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return packageName.hashCode();
	}
}
