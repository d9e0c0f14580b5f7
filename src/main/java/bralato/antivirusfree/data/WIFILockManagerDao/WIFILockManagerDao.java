package bralato.antivirusfree.data.WIFILockManagerDao;

import a.a.a.a_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.WifiLockManager;

/**
 * DAO for table WIFILOCK_MANAGER
 */
public class WIFILockManagerDao extends a_2<WifiLockManager, Long> {

    public static final String TABLENAME = "WIFILOCK_MANAGER";

    @Override
    protected void a(SQLiteStatement stmt, WifiLockManager entity) {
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
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WifiLockManager a(Cursor cursor, int offset) {
        WifiLockManager entity = new WifiLockManager( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ssidName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lockName
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // isOn
        );
        return entity;
    }

    @Override
    protected Long a(WifiLockManager entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long f(WifiLockManager entity) {
        return entity != null ? entity.getId() : null;
    }

    protected WIFILockManagerDao() {
        super(null, null);
    }

}
