package bralato.antivirusfree.scanner;

import android.graphics.drawable.Drawable;

/**
 * Holder class used for displaying information about an app.
 */

public class AppInfoHolder {
	/** The icon of the app */
	public Drawable icon = null;
	/** The label of the app */
	public String label = null;
	/** The summary of the app */
	public String summary = null;
}
