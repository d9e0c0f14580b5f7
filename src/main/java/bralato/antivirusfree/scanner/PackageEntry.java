/*
 * Holds one package name and serializes it as a JSON object with a single "packageName" key;
 * equality and hashing both use that name, which must not be null.
 */
package bralato.antivirusfree.scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A package name entry that can be written as JSON.
 */
public class PackageEntry {

    private String packageName;

	public PackageEntry(String packageName) {
		setPackageName(packageName);
	}

	/**
	 * Builds a new object on each call, for example {"packageName":"com.example.app"} for that
	 * name.
	 */
	public JSONObject toJson() throws JSONException {
		JSONObject jo = new JSONObject();
        jo.put("packageName", this.packageName);
        return jo;
	}
 
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // PackageEntry with the same name.
        if (obj == null || !obj.getClass().equals(this.getClass())) {
            return false;
        }

        PackageEntry item = (PackageEntry)obj;
        return packageName.equals(item.packageName);
    }

    public int hashCode() {
        return packageName.hashCode();
    }

    public String getPackageName() {
        return packageName;
    }
}
