package bralato.antivirusfree.data.WIFILockInfoDao;

import a.a.a.a_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.WifiLockInfo;

/**
 * DAO for table WifiLock
 */
public class WIFILockInfoDao extends a_2<WifiLockInfo, Long> {

    public static final String TABLENAME = "WifiLock";

    @Override
    protected void a(SQLiteStatement stmt, WifiLockInfo entity) {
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
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WifiLockInfo a(Cursor cursor, int offset) {
        WifiLockInfo entity = new WifiLockInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // beyoundWifiManager
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // packageName

        );
        return entity;
    }

    @Override
    protected Long a(WifiLockInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long f(WifiLockInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    protected WIFILockInfoDao() {
        super(null, null);
    }

}
