package bralato.antivirusfree.data.HideVideoDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.HideDataItem;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table HideVideo (hidden videos).
 */
public class HideVideoDao extends AbstractDao<HideDataItem, Long> {

    public static final String TABLENAME = "HideVideo";

    /**
     * Each ordinal is a column position: bindValues binds at ordinal + 1 and readEntity reads at
     * offset + ordinal. Keep these, both methods and createTable in the same order.
     */
    public static class Properties {
        /**
         * _id is an INTEGER PRIMARY KEY, so SQLite treats it as the rowid and assigns one when the
         * bound id is null.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property beyondGroupId = new Property(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
        public final static Property title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property album = new Property(3, String.class, "album", false, "ALBUM");
        public final static Property artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property oldPath = new Property(5, String.class, "oldPath", false, "OLD_PATH");
        public final static Property displayName = new Property(6, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property mimeType = new Property(7, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property size = new Property(8, Long.class, "size", false, "SIZE");
        public final static Property newPath = new Property(9, String.class, "newPath", false, "NEW_PATH");
        public final static Property duration = new Property(10, Long.class, "duration", false, "DURATION");
        public final static Property moveDate = new Property(11, Long.class, "moveDate", false, "MOVE_DATE");
    }

    public HideVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists false makes a second call throw on the existing table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'HideVideo' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'BEYOND_GROUP_ID' INTEGER," +
                "'TITLE' TEXT," +
                "'ALBUM' TEXT," +
                "'ARTIST' TEXT," +
                "'OLD_PATH' TEXT," +
                "'DISPLAY_NAME' TEXT," +
                "'MIME_TYPE' TEXT," +
                "'SIZE' INTEGER," +
                "'NEW_PATH' TEXT," +
                "'DURATION' INTEGER," +
                "'MOVE_DATE' INTEGER);");
    }

    /**
     * ifExists false makes the drop throw when the table is missing.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HideVideo'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HideDataItem entity) {
        // Null fields below are skipped, not bound. Clearing first makes them NULL instead of
        // leaving the previous entity's value on the reused statement.
        stmt.clearBindings();
        // Parameter indexes start at 1 in SQLite, so index = property ordinal + 1, e.g. moveDate
        // (ordinal 11) binds at 12.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer beyondGroupId = entity.getBeyondGroupId();
        if (beyondGroupId != null) {
            stmt.bindLong(2, beyondGroupId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(4, album);
        }
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
        String oldPath = entity.getOldPath();
        if (oldPath != null) {
            stmt.bindString(6, oldPath);
        }
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(7, displayName);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(9, size);
        }
        String newPath = entity.getNewPath();
        if (newPath != null) {
            stmt.bindString(10, newPath);
        }
        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(11, duration);
        }
        Long moveDate = entity.getMoveDate();
        if (moveDate != null) {
            stmt.bindLong(12, moveDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; a NULL column gives a null key, not
        // 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HideDataItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties order. A NULL column stays null rather than turning into
        // 0 or an empty string.
        HideDataItem entity = new HideDataItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HideDataItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeyondGroupId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlbum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOldPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSize(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setNewPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDuration(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setMoveDate(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    @Override
    protected Long updateKeyAfterInsert(HideDataItem entity, long rowId) {
        // Copies the rowid SQLite assigned back into the entity so later updates and deletes
        // address the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HideDataItem entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
