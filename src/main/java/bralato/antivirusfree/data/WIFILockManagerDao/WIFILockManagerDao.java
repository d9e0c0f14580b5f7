package bralato.antivirusfree.data.WIFILockManagerDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.WifiLockManager;

/**
 * DAO for table WIFILOCK_MANAGER
 */
public class WIFILockManagerDao extends AbstractDao<WifiLockManager, Long> {

    public static final String TABLENAME = "WIFILOCK_MANAGER";

    /**
     * Properties of entity 'WifiLockManager'.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public static final Property id = new Property(0, Long.class, "id",
                true, "_id");
        public static final Property ssidName = new Property(1, String.class, "ssidName",
                false, "SSID_NAME");
        public static final Property lockName = new Property(2, String.class, "lockName",
                false, "LOCK_NAME");
        /**
         * The Boolean column IS_ON is stored as 0 or 1, matching bind slot 4.
         */
        public static final Property isOn = new Property(3, Boolean.class, "isOn",
                false, "IS_ON");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WifiLockManager entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ssidName = entity.getSsidName();
        if (ssidName != null) {
            stmt.bindString(2, ssidName);
        }

        String lockName = entity.getLockName();
        if (lockName != null) {
            stmt.bindString(3, lockName);
        }

        Boolean isOn = entity.getIsOn();
        // Booleans are stored as integers, true as 1 and false as 0.
        if (isOn != null) {
            stmt.bindLong(4, isOn ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WifiLockManager readEntity(Cursor cursor, int offset) {
        WifiLockManager entity = new WifiLockManager( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ssidName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lockName
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // isOn
        );
        return entity;
    }

    @Override
    protected Long updateKeyAfterInsert(WifiLockManager entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WifiLockManager entity) {
        return entity != null ? entity.getId() : null;
    }

    protected WIFILockManagerDao() {
        super(null, null);
    }

    @Override
    protected void readEntity(Cursor cursor, WifiLockManager entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSsidName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLockName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsOn(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
