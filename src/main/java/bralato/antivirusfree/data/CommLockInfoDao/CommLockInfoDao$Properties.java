package bralato.antivirusfree.data.CommLockInfoDao;

import a.a.a.g;

public class CommLockInfoDao$Properties {
	/**
	 * Indices 0 to 3 fix each column's place in the cursor and bind order; the Boolean columns
	 * hold 0 or 1.
	 */
	public final static g id = new g(0, Long.class, "id", true, "_id");
	public final static g packageName = new g(1, String.class,
		"packageName", false, "PACKAGE_NAME");
	public final static g isLocked = new g(2, Boolean.class, "isLocked",
		false, "IS_LOCKED");
	public final static g isFaviterApp = new g(3, Boolean.class,
		"isFaviterApp", false, "IS_FAVITER_APP");
}
