/*
 * Static accessors for stored settings across three SharedPreferences files: "CONFIG" holds the
 * last cooling time and two temperature values, "drawwiz" holds generic booleans, and a file named
 * after the app package holds the open_mime flag. Getters return 0 when a key was never written.
 */
package bralato.antivirusfree.util;

import android.content.Context;
import android.content.SharedPreferences;

import bralato.antivirusfree.MyApplication;

public class Prefs {

	private static String lastCoolTimeKey = "last_cool_time";
    private static String lastTempValueKey = "last_temp_value";
	private static String coolTempValueKey = "cool_temp_value";
	/**
	 * Captured once, at class load, from MyApplication.getInstance(); putBoolean uses this saved
	 * value instead of fetching the application again.
	 */
	private static Context appContext = MyApplication.getInstance();

    public static long getLastCoolTime() {
		SharedPreferences config = MyApplication.getInstance().getSharedPreferences("CONFIG", Context.MODE_PRIVATE);
		// A result of 0 means no cooling time was ever saved.
		return config.getLong(lastCoolTimeKey, 0);
	}

	public static void setLastCoolTime(long time) {
		SharedPreferences config = MyApplication.getInstance().getSharedPreferences("CONFIG", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = config.edit();
		editor.putLong(lastCoolTimeKey, time);
		// apply() writes asynchronously: a read right after returns the new value from memory
		// while the file write is still pending.
		editor.apply();
	}

	public static void setTempValues(int coolTemp, int lastTemp) {
		// Both temperatures are written in one edit, so they are stored together.
		MyApplication.getInstance().getSharedPreferences("CONFIG", Context.MODE_PRIVATE).edit()
				.putInt(coolTempValueKey, coolTemp).putInt(lastTempValueKey, lastTemp).apply();
	}

	public static int getCoolTemp() {
		return MyApplication.getInstance().getSharedPreferences("CONFIG", Context.MODE_PRIVATE).getInt(coolTempValueKey, 0);
	}

	public static int getLastTemp() {
		return MyApplication.getInstance().getSharedPreferences("CONFIG", Context.MODE_PRIVATE).getInt(lastTempValueKey, 0);
	}

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = appContext.getSharedPreferences("drawwiz",
                Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.apply();
    }

	public static void setFirstUser(boolean value) {
        // Stored in the "drawwiz" file under FirstUserModel.
        putBoolean("FirstUserModel", value);
	}

	public static void setOpenMime(boolean value) {
		// This is the same package-named file that AdManager uses for lasttimeads.
		SharedPreferences config = MyApplication.getInstance().getSharedPreferences(MyApplication.getInstance().getPackageName(), Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = config.edit();
		editor.putBoolean("open_mime", value);
		editor.apply();
	}
}
