package bralato.antivirusfree.data.WIFILockInfoDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.WifiLockInfo;

/**
 * DAO for table WifiLock
 */
public class WIFILockInfoDao extends AbstractDao<WifiLockInfo, Long> {

    public static final String TABLENAME = "WifiLock";

    /**
     * Properties of entity 'WifiLockInfo'.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The indexes 0 to 2 follow the cursor offsets and bind slots used in WIFILockInfoDao.
         */
        public static final Property id = new Property(0, Long.class, "id",
                true, "_id");
        public static final Property beyoundWifiManager = new Property(1, String.class, "beyoundWifiManager",
                false, "BEYOUND_WIFI_MANAGER");
        public static final Property packageName = new Property(2, String.class, "packageName",
                false, "PACKAGE_NAME");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WifiLockInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the database picks the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String beyoundWifiManager = entity.getBeyoundWifiManager();
        if (beyoundWifiManager != null) {
            stmt.bindString(2, beyoundWifiManager);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WifiLockInfo readEntity(Cursor cursor, int offset) {
        WifiLockInfo entity = new WifiLockInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // beyoundWifiManager
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // packageName

        );
        return entity;
    }

    @Override
    protected Long updateKeyAfterInsert(WifiLockInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WifiLockInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    protected WIFILockInfoDao() {
        super(null, null);
    }

    @Override
    protected void readEntity(Cursor cursor, WifiLockInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeyoundWifiManager(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
