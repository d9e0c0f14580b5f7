/*
 * Maps ApkFile objects to rows of the HideFile SQLite table for greenDAO: createTable and
 * dropTable manage the table, bindValues writes an entity into an insert or update statement, and
 * readKey and the two readEntity methods turn cursor rows back into keys or objects. Every method
 * uses the same six-column layout set by the Properties ordinals, so the SQL, the 1-based bindings
 * and the cursor reads at offset plus ordinal must change together.
 */
package bralato.antivirusfree.data.HideFileDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.ApkFile;

/**
 * DAO for table HideFile.
*/
public class HideFileDao extends AbstractDao<ApkFile, Long> {

    public static final String TABLENAME = "HideFile";

    /**
     * Column properties of table HideFile.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are the column positions that readKey and readEntity add to the cursor
         * offset; id is the primary key and maps to the _id column.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property beyondGroupIdProperty = new Property(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
        public final static Property nameProperty = new Property(2, String.class, "name", false, "NAME");
        public final static Property oldPathUrlProperty = new Property(3, String.class, "oldPathUrl", false, "OLD_PATH_URL");
        public final static Property newPathUrlProperty = new Property(4, String.class, "newPathUrl", false, "NEW_PATH_URL");
        public final static Property moveDateProperty = new Property(5, Long.class, "moveDate", false, "MOVE_DATE");
    }

    public HideFileDao(DaoConfig config, HideFileDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'HideFile', so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is an INTEGER PRIMARY KEY, SQLite assigns the row id when it is left unbound
        // on insert.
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

    protected void bindValues(SQLiteStatement stmt, ApkFile entity) {
        // Bindings are cleared first because the statement can be reused, so a null field that is
        // skipped below binds as NULL instead of keeping the previous entity's value; each bind
        // index is the ordinal plus one, e.g. name (ordinal 2) binds at 3.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound so SQLite picks the key, which updateKeyAfterInsert then
        // writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer beyondGroupId = entity.getBeyondGroupId();
        if (beyondGroupId != null) {
            // The Integer is unboxed and widened to long for bindLong.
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

    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, where offset is the first column of this entity in the
        // cursor; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public ApkFile readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull so that a NULL cell becomes a null field in the new
        // object.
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
    
    protected Long updateKeyAfterInsert(ApkFile entity, long rowId) {
        // Stores the row id returned for the insert in the entity and returns it as the key, so
        // the object's id matches its row.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(ApkFile entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    protected void readEntity(Cursor cursor, ApkFile entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeyondGroupId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOldPathUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNewPathUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMoveDate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run updates on these entities.
        return true;
    }
}
