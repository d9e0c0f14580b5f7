/*
 * Records the findings for one app: the suspicious activities and permissions and the
 * gplayInstalled flag, exposed through the Problem interface. toJson and fromJson convert it to
 * and from the object a JSON store keeps under type "app", with activities and permissions as
 * arrays of small objects. hasIssues and isDangerous summarize these fields for callers.
 */
package bralato.antivirusfree.scanner;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppIssue extends PackageEntry implements Problem{
	
	/**
	 * Key of the permission array; serialization writes and parsing reads it under this field, so
	 * changing its value breaks reading files saved earlier.
	 */
	public static String PERMISSIONS_KEY = "RESULT_ARGS_PERMISSIONS";
		
	/**
	 * Hash sets, so adding an activity or permission equal to one already held leaves the set
	 * unchanged.
	 */
	private Set<NameKey> activities = new HashSet<NameKey>();
	private Set<NameCount> permissions = new HashSet<NameCount>();
	/**
	 * Defaults to false, so a freshly built entry counts as having issues in hasIssues until the
	 * flag is set.
	 */
	private boolean gplayInstalled = false;		
	private ScanState detail; 
	
	public AppIssue(String packageName){
		super(packageName);
	}
	
	/**
	 * Reconstruct suspicious activities from JSON
	 */
	private void parseActivities(JSONObject json){
		try {			
			JSONArray activityArray = json.getJSONArray("activities");

			// Entries read before a malformed one stay added, because the exception ends the loop
			// and is only logged; a missing array leaves the set unchanged.
			for(int j = 0 ; j < activityArray.length(); j++){
				addActivity(new NameKey(activityArray.getJSONObject(j).getString("packageName")));
			}

		} catch (JSONException e) {
			e.printStackTrace();			
		}
	}
	
	/**
	 * Reconstruct suspicious permissions from JSON
	 */
	private void parsePermissions(JSONObject json){
		try {			
			JSONArray permissionArray = json.getJSONArray(PERMISSIONS_KEY);

			for(int j = 0 ; j < permissionArray.length(); j++){
				JSONObject permJson = permissionArray.getJSONObject(j);
				
				// The "dangerous" field is stored as an int count, and isDangerous treats a value
				// of exactly 1 as dangerous.
				addPermission(new NameCount(permJson.getString("permissionName"), permJson.getInt("dangerous")));
			}

		} catch (JSONException e) {
			e.printStackTrace();			
		}
	}

	/**
	 * Convert into a JSON object
	 */
	@Override
	public JSONObject toJson()  throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("type", "app");
		json.put("packageName", getPackageName());
		json.put("gplayinstalled", isGplayInstalled());
		
		JSONArray activityArray = new JSONArray();
		for(NameKey activity : activities){
			JSONObject actJson = new JSONObject();
			actJson.put("packageName", activity.getName());
			activityArray.put(actJson);
		}
		json.put("activities", activityArray);
		
		JSONArray permissionArray = new JSONArray();
		for(NameCount permission : permissions){
			JSONObject permJson = new JSONObject();
			permJson.put("permissionName", permission.getName());
			permJson.put("dangerous", permission.getCount());
			permissionArray.put(permJson);
		}
		json.put(PERMISSIONS_KEY, permissionArray);
		
		return json;
	}
	
	public void addActivity(NameKey value){
		activities.add(value);
	}
	
	public void setDetail(ScanState value){
		detail = value;
	}
	
	public void addPermission(NameCount value){
		permissions.add(value);
	}
	
	public void setGplayInstalled(boolean value){
		gplayInstalled = value;
	}
	
	public ScanState getDetail(){
		return detail;
	}
	
	public Set<NameKey> getActivities(){
		return activities;
	}
		
	public Set<NameCount> getPermissions(){
		return permissions;
	}
	
	public boolean isGplayInstalled(){
		return gplayInstalled;
	}
	
	/**
	 * True when gplayInstalled is false or at least one activity or permission was flagged; e.g.
	 * gplayInstalled true with both sets empty returns false.
	 */
	public boolean hasIssues(){
		return !isGplayInstalled() || getActivities().size() > 0 || getPermissions().size() > 0;
	}

	@Override
	public void fromJson(JSONObject json) {
		// Fields are read in order, so a missing packageName or gplayinstalled key aborts the rest
		// and leaves activities and permissions empty, while the two parse helpers swallow their
		// own errors.
		try{
			setPackageName(json.getString("packageName"));
			setGplayInstalled(json.getBoolean("gplayinstalled"));
			parseActivities(json);
			parsePermissions(json);
		} catch (Exception ex){
			ex.printStackTrace();
		}	        
	}

	@Override
	public boolean isPresent(Context context) {
		return AppUtils.isPackageInstalled(context, getPackageName());
	}

	@Override
	public ProblemType getType() {
		return ProblemType.AppProblem;
	}
	
	@Override
	public boolean isDangerous(){
		// Any single permission with count 1 makes the whole app dangerous; an empty set returns
		// false.
		for(NameCount permission: permissions){
			if(permission.getCount() == 1){
				return true;
			}
		}
		return false;
	}
}
