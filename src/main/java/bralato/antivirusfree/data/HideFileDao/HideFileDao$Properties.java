package bralato.antivirusfree.data.HideFileDao;

import a.a.a.g;

/**
 * Column properties of table HideFile.
 */
public class HideFileDao$Properties {
    /**
     * Ordinals 0 to 5 must match the column order in createTable; only id is marked as the primary
     * key.
     */
    public final static g idProperty = new g(0, Long.class, "id", true, "_id");
    public final static g beyondGroupIdProperty = new g(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
    public final static g nameProperty = new g(2, String.class, "name", false, "NAME");
    public final static g oldPathUrlProperty = new g(3, String.class, "oldPathUrl", false, "OLD_PATH_URL");
    public final static g newPathUrlProperty = new g(4, String.class, "newPathUrl", false, "NEW_PATH_URL");
    public final static g moveDateProperty = new g(5, Long.class, "moveDate", false, "MOVE_DATE");
}
