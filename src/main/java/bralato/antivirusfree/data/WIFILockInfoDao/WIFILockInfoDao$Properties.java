package bralato.antivirusfree.data.WIFILockInfoDao;

import a.a.a.g;

/**
 * Properties of entity 'WifiLockInfo'.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class WIFILockInfoDao$Properties {

    /**
     * The indexes 0 to 2 follow the cursor offsets and bind slots used in WIFILockInfoDao.
     */
    public static final g id = new g(0, Long.class, "id",
            true, "_id");
    public static final g beyoundWifiManager = new g(1, String.class, "beyoundWifiManager",
            false, "BEYOUND_WIFI_MANAGER");
    public static final g packageName = new g(2, String.class, "packageName",
            false, "PACKAGE_NAME");
}
