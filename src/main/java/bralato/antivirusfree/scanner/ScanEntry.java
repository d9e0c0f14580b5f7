/*
 * Plain holder for one scan result line with a name, a description and an integer level, plus two
 * public type constants that this class itself never checks.
 */
package bralato.antivirusfree.scanner;

public class ScanEntry {

	private String name;
	private String description;		
	private int level;

	public static int TYPE_NORMAL = 0;
	public static int TYPE_HIGH = 1;
	
	public ScanEntry(){
	}
	
	public ScanEntry(String name, String description, int level){
		this.name = name;
		this.description = description;
		this.level = level;
	}

	public void setLevel(int value){
		level = value;
	}

	public void setName(String value){
		name = value;
	}

	public String getName(){
		return name;
	}

	public void setDescription(String value){
		description = value;
	}

	public String getDescription(){
		return description;
	}

	public int getLevel(){
		return level;
	}
}
