package bralato.antivirusfree.data.FaviterAppsDao;

import a.a.a.a_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.FaviterAppEntity;

public class FaviterAppsDao extends a_2 {

	public static final String TABLENAME = "FAVITER_APPS";

	protected FaviterAppsDao() {
		super(null, null);
	}

	public Long keyOf(FaviterAppEntity entity) {
		return entity != null ? entity.getId() : null;
	}

	/**
	 * Writes the generated row id back into the entity after insert and returns that same id.
	 */
	protected Long assignKey(FaviterAppEntity entity, long rowId) {
		entity.setId(rowId);
		return rowId;
	}

	@Override
	public Object a(Cursor cursor, int offset) {
		return readEntityAt(cursor, offset);
	}

	@Override
	protected Object a(Object entity, long rowId) {
		return assignKey((FaviterAppEntity) entity, rowId);
	}

	@Override
	protected void a(SQLiteStatement stmt, Object entity) {
		bindEntity(stmt, (FaviterAppEntity) entity);
	}

	protected void bindEntity(SQLiteStatement stmt, FaviterAppEntity entity) {
		// Clearing first keeps values bound for an earlier entity out of slots whose fields are
		// now null.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String packageName = entity.getPackageName();
		if (packageName != null) {
			stmt.bindString(2, packageName);
		}
	}

	@Override
	public Object b(Cursor cursor, int offset) {
		return readKeyAt(cursor, offset);
	}

	public Long readKeyAt(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	public FaviterAppEntity readEntityAt(Cursor cursor, int offset) {
		// NULL columns read back as null fields; the offset is where this entity's columns begin
		// in the cursor.
		FaviterAppEntity entity = new FaviterAppEntity( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // packageName
		);
		return entity;
	}

	@Override
	public Object f(Object entity) {
		return keyOf((FaviterAppEntity) entity);
	}
}
