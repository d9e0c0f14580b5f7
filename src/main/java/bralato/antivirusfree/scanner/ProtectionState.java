/*
 * Holds the app's protection settings, an enabled flag and scan dates, as one Serializable object
 * shared through getInstance and persisted to "state.data" via AppUtils. The first getInstance
 * call in a process reads that file, or starts from defaults when nothing is read, and later calls
 * return the cached object. save must be called for changes to survive.
 */
package bralato.antivirusfree.scanner;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;

import bralato.antivirusfree.util.AppUtils;

import org.joda.time.DateTime;

public class ProtectionState implements Serializable {
	
	private boolean enabled = false;	
	private boolean ready = false;
	private DateTime lastScanDate = new DateTime(1973, 1, 1, 0, 0);
	private DateTime lastUpdateDate = new DateTime(1973, 1, 1, 0, 0);
	
	static transient ProtectionState instance = null;
	public static transient DateTime defaultDate = new DateTime(1973, 1, 1, 0, 0);
	
	/**
	 * Singleton pattern, ensures only one instance of the state manager is created
	 */
	public static synchronized ProtectionState getInstance(Context context) {
		if (instance != null) {
			return instance;
		}else{
			instance = (ProtectionState)AppUtils.readObject(context, "state.data");
		    
		    if(instance == null){	    	
		    	instance = new ProtectionState();
		    }		    
		    
		    return instance;
		}				
	}
	
	public void setLastScanDate(DateTime value){
		lastScanDate = value;
	}
	
	public void setEnabled(boolean value){
		enabled = value;
	}
	
	public boolean isEnabled(){
		return enabled;
	}
	
	
	public synchronized void save(Context context){
    	try {
			AppUtils.writeObject(context, this, "state.data");
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
	
}
