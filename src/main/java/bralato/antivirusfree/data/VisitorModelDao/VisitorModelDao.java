package bralato.antivirusfree.data.VisitorModelDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.VisitorModel;

/**
 * DAO for table visitorModel
 */
public class VisitorModelDao extends AbstractDao<VisitorModel, Long> {
    public static final String TABLENAME = "visitorModel";

    /**
     * Properties of entity 'VisitorModel'.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column 0, the key, is stored under "_id". Column order must match the bind slots in
         * VisitorModelDao.
         */
        public static final Property id = new Property(0, Long.class, "id",
                true, "_id");
        public static final Property packageName = new Property(1, String.class, "packageName",
                false, "PACKAGE_NAME");
    }

    /**
     * Binds one entity row for insert. Slot 1 is id and slot 2 is packageName. Stale values are
     * cleared first so a null field stays unbound.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, VisitorModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, which leaves the row id for the database to assign on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VisitorModel readEntity(Cursor cursor, int offset) {
        VisitorModel entity = new VisitorModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // packageName
        );
        return entity;
    }

    @Override
    protected Long updateKeyAfterInsert(VisitorModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VisitorModel entity) {
        return entity != null ? entity.getId() : null;
    }

    protected VisitorModelDao() {
        super(null, null);
    }

    @Override
    protected void readEntity(Cursor cursor, VisitorModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
