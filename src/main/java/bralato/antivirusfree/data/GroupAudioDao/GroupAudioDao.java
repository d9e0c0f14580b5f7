package bralato.antivirusfree.data.GroupAudioDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.GroupAudioEntity;

public class GroupAudioDao extends a.a.a.a_2 {

    public static final String TABLENAME = "GroupAudio";

    public GroupAudioDao(a.a.a.b.a_2 config, GroupAudioDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, creating over an existing table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'GroupAudio' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'PARENT_ID' INTEGER," + // 1: parentId
                "'NAME' TEXT," + // 2: name
                "'CREATE_DATE' INTEGER);"); // 3: createDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GroupAudio'";
        db.execSQL(sql);
    }

    public Long keyOf(GroupAudioEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    protected Long assignKey(GroupAudioEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Object a(Cursor cursor, int offset) {
        return readEntityAt(cursor, offset);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return assignKey((GroupAudioEntity) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindEntity(stmt, (GroupAudioEntity) entity);
    }

    protected void bindEntity(SQLiteStatement stmt, GroupAudioEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer parentId = entity.getParentId();
        if (parentId != null) {
            // The Integer widens to long for binding; readEntityAt reads it back with getInt.
            stmt.bindLong(2, parentId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        // Stored as a plain INTEGER; the code sets no unit for it.
        Long createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(4, createDate);
        }
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        return readKeyAt(cursor, offset);
    }

    public Long readKeyAt(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public GroupAudioEntity readEntityAt(Cursor cursor, int offset) {
        // The cursor order id, parentId, name, createDate must match the CREATE TABLE column
        // order.
        GroupAudioEntity entity = new GroupAudioEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // parentId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // createDate
        );
        return entity;
    }

    @Override
    public Object f(Object entity) {
        return keyOf((GroupAudioEntity) entity);
    }

}
