package bralato.antivirusfree.scanner;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import bralato.antivirusfree.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the locked apps in memory in a Hashtable and mirrors them to apps_locked.json, whose
 * "data" array holds objects with a "package_name" field. The constructor seeds a missing file
 * with one entry for com.android.settings and then loads it. lockApp and unlockApp change the
 * table and save at once, and isLocked checks for a key in the table.
 */
public class LockedAppsStore {
	private String filePath;	
	private Context context;
	
	private Hashtable<String, LockedAppEntry> lockedApps = null;
	
	public LockedAppsStore(Context context){
		this.context = context;		
	    
		filePath = AppUtils.getDataDirectory(context) + File.separatorChar + "apps_locked.json";
		
		lockedApps = new Hashtable<String, LockedAppEntry>();
		
		if(AppUtils.fileExists(filePath)){
			load();
		}else{
			try {
				AppUtils.writeFile(filePath, "{\n  \"data\": [{\"package_name\":\"com.android.settings\"}  ]\n}\n");
			} catch (IOException e) {
				e.printStackTrace();
			}
			load();
		}
	}
	
	public void load(){
		try {
		    //Construct the JSONObject from the file content.
		    JSONObject jsonObj = new JSONObject(AppUtils.readFile(context, filePath));

		    //Construct a JSON array from the JSON object (using "data" key in the json string)
		    JSONArray jsonArray = jsonObj.getJSONArray("data");  

		    //Convert the JSON array to list of objects.
		    for(int i = 0; i < jsonArray.length(); i++) {

		        JSONObject item = jsonArray.getJSONObject(i);
		        String packageName = item.getString("package_name");
		        				        				 
		        // Loaded entries are keyed by the package name read from the file and are marked
		        // locked.
		        lockedApps.put(packageName, new LockedAppEntry(AppUtils.getAppLabel(context, packageName), packageName, true));				
		    }			    
		} catch (JSONException e) {
		    e.printStackTrace(); 
		}	    
	}
	
	public void lockApp(LockedAppEntry app){
		// The table key is whatever getLabel() returns for the entry, and isLocked and unlockApp
		// look entries up by such keys.
		lockedApps.put(app.getLabel(), app);
		save();
	}
	
	public void unlockApp(LockedAppEntry app){
		lockedApps.remove(app.getLabel());
		save();
	}
	
	public boolean isLocked(String packageName){
		return lockedApps.containsKey(packageName);
	}
	
	/**
	 * Rewrites the whole file from the table on every call; any failure, JSON or I/O, is only
	 * logged.
	 */
	public synchronized void save(){
		//construct json
    	JSONArray jsonArray = new JSONArray();
    	
    	try{
    		for(String t : lockedApps.keySet()){
        		JSONObject item = new JSONObject();    			
    			// Each record's package_name comes from the stored entry's getLabel(), not from
    			// the table key.
    			item.put("package_name", lockedApps.get(t).getLabel());
    			jsonArray.put(item);	    		
        	}
    			
	    	JSONObject jsonObj = new JSONObject();
	    	jsonObj.put("data", jsonArray);
	    	    	    	    	    
	    	AppUtils.writeFile(filePath, jsonObj.toString());
    	} catch(Exception ex){
    		ex.printStackTrace();
    	}
    	
	}
}
