package bralato.antivirusfree.data.BabyModelDao;

import a.a.a.g;

public class BabyModelDao$Properties {
	/**
	 * The first number is the column index that readEntityAt adds to its offset; only id is the
	 * key.
	 */
	public final static g id = new g(0, Long.class, "id", true, "_id");
	public final static g packageName = new g(1, String.class,
		"packageName", false, "PACKAGE_NAME");
}
