package bralato.antivirusfree.data.FaviterAppsDao;

import a.a.a.g;

public class FaviterAppsDao$Properties {
	/**
	 * The column index must match the cursor position read in readEntityAt.
	 */
	public final static g id = new g(0, Long.class, "id", true, "_id");
	public final static g packageName = new g(1, String.class,
		"packageName", false, "PACKAGE_NAME");
}
