/*
 * Rates an installed package by reading it through PackageManager. getPermissionFlags turns
 * requested permissions into a bit mask of risky capabilities, findAdFrameworks matches components
 * against the AD_SIGNATURES rules, and scanPackage combines both into a ScanState with threat
 * flags, a warning count, ad framework names and, when any flag is set, a level from 1 to 3.
 */
package bralato.antivirusfree.scanner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import bralato.antivirusfree.util.AppUtils;

public class PermissionScanner{

	public PermissionScanner(){

	}

	/**
	 * Get permission flags bit mask of a package
	 */
	public static int getPermissionFlags(PackageInfo packageInfo){
		// Each permission group below sets its own bit, so one package can carry several; e.g.
		// INTERNET plus ACCESS_FINE_LOCATION gives FLAG_LOCATION, and adding GET_ACCOUNTS adds
		// FLAG_ACCOUNTS.
		int flags = 0;

		try {

			// requestedPermissions is null for a package that requests none; Arrays.asList then
			// throws, and the empty catch returns 0.
			List<String> permissions = Arrays.asList(packageInfo.requestedPermissions);

			// The audio bit needs all three permissions together; GET_ACCOUNTS alone only reaches
			// the accounts check further down.
			if(permissions.contains("android.permission.GET_ACCOUNTS") &&
					permissions.contains("android.permission.INTERNET") &&
					permissions.contains("android.permission.RECORD_AUDIO")){
				flags |= ScanConstants.FLAG_RECORD_AUDIO;
			}

			//CONTACTS
			if(permissions.contains("android.permission.READ_CONTACTS") || permissions.contains("android.permission.WRITE_CONTACTS")){
				flags |= ScanConstants.FLAG_CONTACTS;
			}
			//SMS
			if (permissions.contains("android.permission.SEND_SMS") || permissions.contains("android.permission.CALL_PHONE")){
				flags |= ScanConstants.FLAG_SMS_CALL;
			}
			//EMAIL
			if (permissions.contains("com.google.android.gm.permission.WRITE_GMAIL")
					|| permissions.contains("com.google.android.gtalkservice.permission.GTALK_SERVICE")
					|| permissions.contains("com.google.android.providers.talk.permission.READ_ONLY")
					|| permissions.contains("com.google.android.providers.talk.permission.WRITE_ONLY")
					|| permissions.contains("android.permission.RECEIVE_SMS")
					|| permissions.contains("android.permission.WRITE_SMS")
					|| (permissions.contains("android.permission.RECEIVE_MMS") &&
							(permissions.contains("android.permission.READ_SMS")
									|| permissions.contains("com.google.android.gm.permission.READ_GMAIL")
									|| permissions.contains("com.android.email.permission.READ_ATTACHMENT")))
					){
				flags |= ScanConstants.FLAG_MESSAGES;
			}
			//BOOKMARKS
			if (permissions.contains("com.android.browser.permission.WRITE_HISTORY_BOOKMARKS") || permissions.contains("com.android.browser.permission.READ_HISTORY_BOOKMARKS")){
				flags |= ScanConstants.FLAG_BOOKMARKS;
			}
			//LOCATION
			if((permissions.contains("android.permission.ACCESS_COARSE_LOCATION") || permissions.contains("android.permission.ACCESS_FINE_LOCATION"))
					&& permissions.contains("android.permission.INTERNET")){
				flags |= ScanConstants.FLAG_LOCATION;
			}
			//ACCOUNTS
			if((permissions.contains("com.google.android.googleapps.permission.GOOGLE_AUTH")
					|| permissions.contains("android.permission.GET_ACCOUNTS")
					|| permissions.contains("android.permission.MANAGE_ACCOUNTS")
					|| permissions.contains("android.permission.USE_CREDENTIALS"))){
				flags |= ScanConstants.FLAG_ACCOUNTS;
			}
			
			if(permissions.contains("android.permission.READ_PHONE_STATE")){
				flags |= ScanConstants.FLAG_PHONE_STATE;
			}
			
			if(permissions.contains("android.permission.PROCESS_OUTGOING_CALLS")){
				flags |= ScanConstants.FLAG_OUTGOING_CALLS;
			}
			
			if(permissions.contains("android.permission.CAMERA")){
				flags |= ScanConstants.FLAG_CAMERA;
			}
			
		} catch (Exception e) {

		}

		return flags;
	}

	/**
	 * Find all ad frameworks used in the package
	 */
	public static ScanState findAdFrameworks(PackageInfo packageInfo, PackageItemInfo[] components, String type){
		
		// A null component array yields null, the same result as finding no match, so callers only
		// test for null.
		if(components == null) return null;
		
		boolean found = false;
		StringBuffer display = new StringBuffer("");
		
		for(PackageItemInfo component : components){
			if(component == null) continue;

			// Every component is tested against every rule, so a framework seen in several
			// components is logged each time but listed once.
			for(AdNetworkRule rule : ScanConstants.AD_SIGNATURES){
				if(rule.matchesPackage(component)){
					Log.i("AntivirusFree", "Detected ad framework " + rule.name + " in package " + packageInfo.packageName + " as "+ type + " " + component.name);
					found = true;
					
					// Names are joined as "Name, " with a trailing separator, and a name already
					// present as a substring is not appended again; scanPackage counts these
					// commas.
					if(!display.toString().contains(rule.name))
						display.append(rule.name + ", ");
				}
			}
		}
		
		if(found)
			return new ScanState(packageInfo, display.toString());
		else
			return null;
		
	}
	
	/**
	 * Scan single Package for permissions and ad frameworks
	 */
	public ScanState scanPackage(Context context, AppIssue packageEntry){
		ScanState scanState = new ScanState();		
		PackageInfo packageInfo = null;

		AppUtils.prepare();
		
		//FIND AD LIBRARIES
		//start with the activity and work down.
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageEntry.getPackageName(), PackageManager.GET_ACTIVITIES);

			if(packageInfo != null){
				// Activities are checked first; receivers and then services are scanned only while
				// no framework has been found, so the names describe the first component kind that
				// matched.
				ScanState found = findAdFrameworks(packageInfo, packageInfo.activities, "ACTIVITY");
				
				//activity didn't have info check receivers..
				packageInfo = context.getPackageManager().getPackageInfo(packageEntry.getPackageName(), PackageManager.GET_RECEIVERS);
				if(found == null) found = findAdFrameworks(packageInfo, packageInfo.receivers, "RECEIVER");
					
				// Each component kind is fetched with its own flag because a PackageInfo only
				// fills the arrays its flags requested.
				packageInfo = context.getPackageManager().getPackageInfo(packageEntry.getPackageName(), PackageManager.GET_SERVICES);
				if(found == null) found = findAdFrameworks(packageInfo, packageInfo.services, "SERVICE");
								
				if(found != null){
					scanState.threatFlags |= ScanConstants.FLAG_AD_FRAMEWORK;
					
					//add details to the scanState
					int count = 0;					
					// Counting commas gives framework count, e.g. "A, B, " yields 2 stored in
					// adFrameworkCount.
					int chlen = found.adFrameworkNames.length();
					for (int i = 0; i < chlen; i++) {
					    if (found.adFrameworkNames.charAt(i) == ',') count++;
					}					
					
					scanState.adFrameworkCount = count;
					scanState.adFrameworkNames = found.adFrameworkNames;
				}

				//FIND PERMISSIONS
				packageInfo = context.getPackageManager().getPackageInfo(packageEntry.getPackageName(), PackageManager.GET_PERMISSIONS);			
				// Permission flags are OR'd onto the ad flag, so threatFlags is a bit mask.
				scanState.threatFlags |= getPermissionFlags(packageInfo);

				//flag type to warning
				if((scanState.threatFlags & ScanConstants.FLAG_ACCOUNTS) != 0)
					scanState.warningCount++;
				
				// Each of these ten permission bits adds one warning; FLAG_AD_FRAMEWORK does not,
				// so an app with only an ad framework ends with warningCount 0.
				if((scanState.threatFlags & ScanConstants.FLAG_MESSAGES) != 0)
					scanState.warningCount++;
				
				if((scanState.threatFlags & ScanConstants.FLAG_RECORD_AUDIO) != 0)
					scanState.warningCount++;
				
				if((scanState.threatFlags & ScanConstants.FLAG_CONTACTS) != 0)
					scanState.warningCount++;
				
				if((scanState.threatFlags & ScanConstants.FLAG_SMS_CALL) != 0)
					scanState.warningCount++;
				
				if((scanState.threatFlags & ScanConstants.FLAG_BOOKMARKS) != 0)
					scanState.warningCount++;
				
				if((scanState.threatFlags & ScanConstants.FLAG_LOCATION) != 0)
					scanState.warningCount++;
				
				if((scanState.threatFlags & ScanConstants.FLAG_CAMERA) != 0)
					scanState.warningCount++;
				
				if((scanState.threatFlags & ScanConstants.FLAG_OUTGOING_CALLS) != 0)
					scanState.warningCount++;
				
				if((scanState.threatFlags & ScanConstants.FLAG_PHONE_STATE) != 0)
					scanState.warningCount++;
				
				//Determine threat level (1 = ok, 2 = warning, 3 = menace)
				if(scanState.threatFlags != 0){
					// packageInfo and level are set only when some flag is set; a package with no
					// flags returns a ScanState whose level and packageInfo are whatever its
					// no-argument constructor left.
					scanState.packageInfo = packageInfo;				
					scanState.level = 2;		
					
				    // Four or more warnings, the audio or SMS/call bit, or FLAG_MENACE raise the
				    // level to 3; e.g. SEND_SMS alone gives 1 warning yet level 3, while LOCATION
				    // plus CAMERA gives 2 warnings and stays at level 2.
				    if(scanState.warningCount >= 4 ||
				    		(scanState.threatFlags & ScanConstants.FLAG_RECORD_AUDIO) != 0 ||
				    		(scanState.threatFlags & ScanConstants.FLAG_SMS_CALL) != 0 ||
				    		(scanState.threatFlags & ScanConstants.FLAG_MENACE) != 0
				    		){
				    	scanState.level = 3;
				    }
					
				    // Runs after the level-3 check, so zero warnings end at level 1 even when
				    // FLAG_MENACE set 3; an app with only an ad framework lands here.
				    if(scanState.warningCount == 0) scanState.level = 1;
				}
			}

		} catch (PackageManager.NameNotFoundException e) {
		}	    	    
		
		// If the package is not installed the NameNotFoundException is swallowed and the partly
		// filled scanState is still returned.
		return scanState;
	}
}
