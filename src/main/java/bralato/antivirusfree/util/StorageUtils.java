/*
 * Resolves app directories under external storage when it is mounted, falling back to the app's
 * internal files directory, and creates them on demand.
 */
package bralato.antivirusfree.util;

import android.os.Environment;

import java.io.File;

import bralato.antivirusfree.MyApplication;

public class StorageUtils {
	public static File externalDir = null;
	public static File cacheDir = null;

	public static File getCacheDir() {
			// Resolves to ".photocat/cache" under the base chosen by ensureDirectory.
			return ensureDirectory(".photocat/cache");
	}

	public static File ensureDirectory(String path) {
		String base = getExternalStoragePath();
		// Falls back to internal storage when external storage is not mounted.
		base = base ==null?MyApplication.getInstance().getFilesDir().getPath():base;
		final File target = new File(base + File.separator + path);

		// mkdirs also creates any missing parent directories.
		if (!target.exists())
			target.mkdirs();

		return target;
	}

	public static String getExternalStoragePath() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			File rootDir = Environment.getExternalStorageDirectory();
			return rootDir.toString();
		}
		return null;
	}

	public static boolean isHiddenName(final String name) {
		// True only for a non-empty name that starts with a dot: ".nomedia" gives true, while ""
		// and null give false.
		return name != null && name.length() > 0 && name.substring(0, 1).equals(".");
	}
}
