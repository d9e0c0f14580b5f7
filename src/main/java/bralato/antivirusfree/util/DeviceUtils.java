/*
 * Device checks: whether the platform is KitKat, and where an external SD card is mounted, read
 * from the output of the mount command.
 */
package bralato.antivirusfree.util;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DeviceUtils {
	public static boolean isKitKat() {
		// Note that Build.VERSION_CODES.KITKAT_WATCH is 20
		return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ||
				Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH;
	}

	public static String findExtSdCard() {
		List<String> extSdCardPaths = new ArrayList<>();

		// Search mounted volumes for one with "extSdCard" in its path
		try {
			Process process = Runtime.getRuntime().exec("mount");
			InputStream is = process.getInputStream();

			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);

			String mount;
			while ((mount = reader.readLine()) != null) {
				if (mount.contains("extSdCard")) {
					// The second space-separated field is the mount point, so a line "dev
					// /storage/extSdCard vfat rw" yields "/storage/extSdCard".
					String extPath = mount.split(" ")[1];
					if (new File(extPath).isDirectory()) {
						extSdCardPaths.add(extPath);
					}
				}
			}

			isr.close();
		} catch (Exception e) {
			// errors are ignored
		}

		// Returns the first matching directory in mount order, or null when none is found or the
		// command fails.
		return (extSdCardPaths.size()==0)?null:extSdCardPaths.get(0);
	}
}
