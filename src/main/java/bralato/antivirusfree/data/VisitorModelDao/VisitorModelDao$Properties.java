package bralato.antivirusfree.data.VisitorModelDao;

import a.a.a.g;

/**
 * Properties of entity 'VisitorModel'.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class VisitorModelDao$Properties {

    /**
     * Column 0, the key, is stored under "_id". Column order must match the bind slots in
     * VisitorModelDao.
     */
    public static final g id = new g(0, Long.class, "id",
            true, "_id");
    public static final g packageName = new g(1, String.class, "packageName",
            false, "PACKAGE_NAME");
}
