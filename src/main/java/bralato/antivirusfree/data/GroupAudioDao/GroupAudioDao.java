/*
 * Stores GroupAudioEntity objects in the GroupAudio table, whose four columns hold an id key, a
 * parent id, a name and a creation time. createTable and dropTable issue the table statements and
 * are called from GroupAudioDaoMaster. The instance methods serve greenDAO's AbstractDao:
 * bindValues fills insert and update statements, readKey and the readEntity methods map cursor
 * rows back, and updateKeyAfterInsert records the generated key. The column order in createTable,
 * the property indexes and the statement positions all have to agree.
 */
package bralato.antivirusfree.data.GroupAudioDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.GroupAudioEntity;

public class GroupAudioDao extends AbstractDao<GroupAudioEntity, Long> {

    public static final String TABLENAME = "GroupAudio";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property parentId = new Property(1, Integer.class, "parentId",
            false, "PARENT_ID");
        public final static Property name = new Property(2, String.class, "name", false,
            "NAME");
        public final static Property createDate = new Property(3, Long.class, "createDate",
            false, "CREATE_DATE");
    }

    /**
     * GroupAudioDaoSession builds this with a config cloned from the master's map, so the DAO uses
     * that session's database and identity scope.
     */
    public GroupAudioDao(DaoConfig config, GroupAudioDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's row id, so inserting a row whose
        // id is NULL gets the next free id, which updateKeyAfterInsert then writes into the
        // entity. Without IF NOT EXISTS, the statement fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "'GroupAudio' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'PARENT_ID' INTEGER," + // 1: parentId
                "'NAME' TEXT," + // 2: name
                "'CREATE_DATE' INTEGER);"); // 3: createDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GroupAudio'";
        db.execSQL(sql);
    }

    public Long getKey(GroupAudioEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    protected Long updateKeyAfterInsert(GroupAudioEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    protected void bindValues(SQLiteStatement stmt, GroupAudioEntity entity) {
        // Clearing earlier bindings leaves each null field unbound, which SQLite stores as NULL.
        // For example, an entity with only a name is written as (NULL, NULL, name, NULL) and, on
        // insert, gets a fresh id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer parentId = entity.getParentId();
        if (parentId != null) {
            // The Integer widens to long for binding; readEntity reads it back with getInt.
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

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public GroupAudioEntity readEntity(Cursor cursor, int offset) {
        GroupAudioEntity entity = new GroupAudioEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // parentId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // createDate
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, GroupAudioEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
