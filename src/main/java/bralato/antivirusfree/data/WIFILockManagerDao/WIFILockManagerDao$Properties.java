package bralato.antivirusfree.data.WIFILockManagerDao;

import a.a.a.g;

/**
 * Properties of entity 'WifiLockManager'.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class WIFILockManagerDao$Properties {

    public static final g id = new g(0, Long.class, "id",
            true, "_id");
    public static final g ssidName = new g(1, String.class, "ssidName",
            false, "SSID_NAME");
    public static final g lockName = new g(2, String.class, "lockName",
            false, "LOCK_NAME");
    /**
     * The Boolean column IS_ON is stored as 0 or 1, matching bind slot 4.
     */
    public static final g isOn = new g(3, Boolean.class, "isOn",
            false, "IS_ON");
}
