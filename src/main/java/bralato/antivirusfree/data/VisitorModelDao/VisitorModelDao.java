package bralato.antivirusfree.data.VisitorModelDao;

import a.a.a.a_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.VisitorModel;

/**
 * DAO for table visitorModel
 */
public class VisitorModelDao extends a_2<VisitorModel, Long> {
    public static final String TABLENAME = "visitorModel";

    /**
     * Binds one entity row for insert. Slot 1 is id and slot 2 is packageName. Stale values are
     * cleared first so a null field stays unbound.
     */
    @Override
    protected void a(SQLiteStatement stmt, VisitorModel entity) {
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
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VisitorModel a(Cursor cursor, int offset) {
        VisitorModel entity = new VisitorModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // packageName
        );
        return entity;
    }

    @Override
    protected Long a(VisitorModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long f(VisitorModel entity) {
        return entity != null ? entity.getId() : null;
    }

    protected VisitorModelDao() {
        super(null, null);
    }
}
