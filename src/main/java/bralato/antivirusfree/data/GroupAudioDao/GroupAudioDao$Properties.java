package bralato.antivirusfree.data.GroupAudioDao;

import a.a.a.g;

public class GroupAudioDao$Properties {
	/**
	 * Indices 0 to 3 must agree with the column order in createTable.
	 */
	public final static g id = new g(0, Long.class, "id", true, "_id");
	public final static g parentId = new g(1, Integer.class, "parentId",
		false, "PARENT_ID");
	public final static g name = new g(2, String.class, "name", false,
		"NAME");
	/**
	 * Kept as Long to match the INTEGER column and bindLong.
	 */
	public final static g createDate = new g(3, Long.class, "createDate",
		false, "CREATE_DATE");
}
