package bralato.antivirusfree.data.HideAudioDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.HiddenAudio;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table HideAudio (hidden audio).
 */
public class HideAudioDao extends AbstractDao<HiddenAudio, Long> {

    public static final String TABLENAME = "HideAudio";

    /**
     * Ordinals 0 to 13 must match the column order in createTable and the bind and read indexes.
     * Column n is read at offset + n and bound at parameter n + 1, e.g. NEW_PATH is ordinal 13,
     * parameter 14.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Category = new Property(4, String.class, "category", false, "CATEGORY");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property Duration = new Property(6, String.class, "duration", false, "DURATION");
        public final static Property Artist = new Property(7, String.class, "artist", false, "ARTIST");
        public final static Property Album = new Property(8, String.class, "album", false, "ALBUM");
        public final static Property Genre = new Property(9, String.class, "genre", false, "GENRE");
        public final static Property Size = new Property(10, Long.class, "size", false, "SIZE");
        public final static Property Time = new Property(11, Long.class, "time", false, "TIME");
        public final static Property OldPath = new Property(12, String.class, "oldPath", false, "OLD_PATH");
        public final static Property NewPath = new Property(13, String.class, "newPath", false, "NEW_PATH");
    }

    public HideAudioDao(DaoConfig config, HideAudioDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are fourteen columns in ordinal order. Adding one means new ordinals and matching
        // changes in bindValues and both readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "'HideAudio' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'TYPE' INTEGER," +
                "'TITLE' TEXT," +
                "'DESCRIPTION' TEXT," +
                "'CATEGORY' TEXT," +
                "'DATE' TEXT," +
                "'DURATION' TEXT," +
                "'ARTIST' TEXT," +
                "'ALBUM' TEXT," +
                "'GENRE' TEXT," +
                "'SIZE' INTEGER," +
                "'TIME' INTEGER," +
                "'OLD_PATH' TEXT," +
                "'NEW_PATH' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HideAudio'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HiddenAudio entity) {
        // The statement is reused between inserts. Without clearing, a field skipped as null would
        // keep the previous entity's value instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving _id unbound lets SQLite choose a new row id, since _id is INTEGER PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer type = entity.getType();
        if (type != null) {
            // The Integer type is widened to long for binding and read back with getInt.
            stmt.bindLong(2, type);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(5, category);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(7, duration);
        }
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(8, artist);
        }
        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(9, album);
        }
        String genre = entity.getGenre();
        if (genre != null) {
            stmt.bindString(10, genre);
        }
        Long size = entity.getSize();
        if (size != null) {
            // SIZE and TIME are INTEGER columns holding Java longs.
            stmt.bindLong(11, size);
        }
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(12, time);
        }
        String oldPath = entity.getOldPath();
        if (oldPath != null) {
            stmt.bindString(13, oldPath);
        }
        String newPath = entity.getNewPath();
        if (newPath != null) {
            stmt.bindString(14, newPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at the first column of this entity's block; NULL maps to null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HiddenAudio readEntity(Cursor cursor, int offset) {
        // The constructor takes only the first twelve columns, offset + 0 to offset + 11.
        HiddenAudio entity = new HiddenAudio(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        // OLD_PATH and NEW_PATH are set after construction because the constructor has no
        // parameters for them. Dropping these two lines leaves both paths null on every loaded
        // row. With offset 3, NEW_PATH is read from column 16.
        entity.setOldPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNewPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HiddenAudio entity, int offset) {
        // Refresh variant: it writes all fourteen columns into an existing object, replacing a
        // field with null where its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategory(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDuration(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArtist(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAlbum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGenre(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSize(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setOldPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNewPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected Long updateKeyAfterInsert(HiddenAudio entity, long rowId) {
        // The inserted entity receives the SQLite row id as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HiddenAudio entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
