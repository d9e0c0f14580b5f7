package bralato.antivirusfree.data.HideFileDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.ApkFile;

/**
 * DAO for table HideFile.
*/
public class HideFileDao extends a.a.a.a_2 {

    public static final String TABLENAME = "HideFile";

    public HideFileDao(a.a.a.b.a_2 config, HideFileDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the bind indexes in bindValues and the cursor offsets in
        // readEntity and the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "'HideFile' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'BEYOND_GROUP_ID' INTEGER," + // 1: beyondGroupId
                "'NAME' TEXT," + // 2: name
                "'OLD_PATH_URL' TEXT," + // 3: oldPathUrl
                "'NEW_PATH_URL' TEXT," + // 4: newPathUrl
                "'MOVE_DATE' INTEGER);"); // 5: moveDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HideFile'";
        db.execSQL(sql);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (ApkFile) entity);
    }

    protected void bindValues(SQLiteStatement stmt, ApkFile entity) {
        // Clearing first matters because null fields are skipped below, and a reused statement
        // would otherwise keep the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id bound, _id is NULL and SQLite assigns a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer beyondGroupId = entity.getBeyondGroupId();
        if (beyondGroupId != null) {
            stmt.bindLong(2, beyondGroupId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String oldPathUrl = entity.getOldPathUrl();
        if (oldPathUrl != null) {
            stmt.bindString(4, oldPathUrl);
        }
 
        String newPathUrl = entity.getNewPathUrl();
        if (newPathUrl != null) {
            stmt.bindString(5, newPathUrl);
        }
 
        Long moveDate = entity.getMoveDate();
        if (moveDate != null) {
            stmt.bindLong(6, moveDate);
        }
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    public Long readKey(Cursor cursor, int offset) {
        // A null key is returned for a row whose _id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Object a(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /**
     * The offset lets one cursor carry several entities side by side; offset 0 reads columns 0 to
     * 5.
     */
    public ApkFile readEntity(Cursor cursor, int offset) {
        ApkFile entity = new ApkFile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // beyondGroupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // oldPathUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // newPathUrl
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // moveDate
        );
        return entity;
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((ApkFile) entity, rowId);
    }
    
    /**
     * Copies the rowid SQLite assigned back into the entity so later updates target the same row.
     */
    protected Long updateKeyAfterInsert(ApkFile entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Object f(Object entity) {
        return getKey((ApkFile) entity);
    }
    
    public Long getKey(ApkFile entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
