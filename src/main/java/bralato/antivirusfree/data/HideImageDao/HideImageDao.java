package bralato.antivirusfree.data.HideImageDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.HideImageRecord;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table HideImage (hidden pictures).
 */
public class HideImageDao extends AbstractDao<HideImageRecord, Long> {

    public static final String TABLENAME = "HideImage";

    /**
     * Ordinals 0 to 8 must match createTable and the bind and read indexes. NEW_PATH comes before
     * OLD_PATH here (3 and 4), the reverse of HideAudio, so the two must not be swapped anywhere
     * below.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property NewPath = new Property(3, String.class, "newPath", false, "NEW_PATH");
        public final static Property OldPath = new Property(4, String.class, "oldPath", false, "OLD_PATH");
        public final static Property MimeType = new Property(5, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property Size = new Property(7, Long.class, "size", false, "SIZE");
        public final static Property Time = new Property(8, Long.class, "time", false, "TIME");
    }

    public HideImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are nine columns in ordinal order. A new column needs matching changes in
        // bindValues and both readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "'HideImage' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'TYPE' INTEGER," +
                "'NAME' TEXT," +
                "'NEW_PATH' TEXT," +
                "'OLD_PATH' TEXT," +
                "'MIME_TYPE' TEXT," +
                "'DESCRIPTION' TEXT," +
                "'SIZE' INTEGER," +
                "'TIME' INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HideImage'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HideImageRecord entity) {
        // The statement is reused. Without clearing, a field skipped as null would keep the
        // previous entity's value instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // With _id unbound, SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer type = entity.getType();
        if (type != null) {
            // The Integer type is widened to long for binding and read back with getInt.
            stmt.bindLong(2, type);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String newPath = entity.getNewPath();
        if (newPath != null) {
            // NEW_PATH is parameter 4 and OLD_PATH parameter 5. Both are TEXT, so binding them
            // swapped would store each path in the other's column without any error.
            stmt.bindString(4, newPath);
        }
        String oldPath = entity.getOldPath();
        if (oldPath != null) {
            stmt.bindString(5, oldPath);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(6, mimeType);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(8, size);
        }
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(9, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset; NULL maps to null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HideImageRecord readEntity(Cursor cursor, int offset) {
        // All nine columns go to the constructor in ordinal order from offset. With offset 2, TIME
        // comes from column 10.
        HideImageRecord entity = new HideImageRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HideImageRecord entity, int offset) {
        // Refresh variant: it overwrites every field of an existing object, with null where its
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOldPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMimeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSize(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected Long updateKeyAfterInsert(HideImageRecord entity, long rowId) {
        // The inserted entity receives the SQLite row id as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HideImageRecord entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
