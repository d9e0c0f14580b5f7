package bralato.antivirusfree.data.GroupFileDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.FileGroupEntry;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table GroupFile (folders of hidden files).
 */
public class GroupFileDao extends AbstractDao<FileGroupEntry, Long> {

    public static final String TABLENAME = "GroupFile";

    public static class Properties {
        /**
         * Ordinals 0 to 3 are the column positions that readEntity uses. Bind indexes in
         * bindValues are the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, Integer.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CreateDate = new Property(3, Long.class, "createDate", false, "CREATE_DATE");
    }

    public GroupFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the SQLite rowid, so inserting a null id gets a new key.
        db.execSQL("CREATE TABLE " + constraint + "'GroupFile' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'PARENT_ID' INTEGER," +
                "'NAME' TEXT," +
                "'CREATE_DATE' INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GroupFile'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FileGroupEntry entity) {
        // Clears the previous entity's values, so a null field binds as NULL rather than keeping
        // the last one.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite assigns the key on insert.
            stmt.bindLong(1, id);
        }
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        Long createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(4, createDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which may hold other columns
        // first.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FileGroupEntry readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+3 in Properties order. SQL NULL becomes null, not 0.
        FileGroupEntry entity = new FileGroupEntry(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FileGroupEntry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(FileGroupEntry entity, long rowId) {
        // Copies the new rowid into the entity so that later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FileGroupEntry entity) {
        // null for a null entity or one with no id yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets the DAO update existing rows by key.
        return true;
    }
}
