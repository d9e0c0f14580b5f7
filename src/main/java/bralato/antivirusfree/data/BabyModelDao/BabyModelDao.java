package bralato.antivirusfree.data.BabyModelDao;

import a.a.a.a_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.BabyModelEntity;

public class BabyModelDao extends a_2 {

	public static final String TABLENAME = "BabyModel";

	protected BabyModelDao() {
		super(null, null);
	}

	public Long keyOf(BabyModelEntity entity) {
		return entity != null ? entity.getId() : null;
	}

	/**
	 * Called once the row is inserted, so the caller's entity now carries the generated row id.
	 */
	protected Long assignKey(BabyModelEntity entity, long rowId) {
		entity.setId(rowId);
		return rowId;
	}    

	@Override
	public Object a(Cursor cursor, int offset) {
		return readEntityAt(cursor, offset);
	}

	@Override
	protected Object a(Object entity, long rowId) {
		return assignKey((BabyModelEntity) entity, rowId);
	}

	@Override
	protected void a(SQLiteStatement stmt, Object entity) {
		bindEntity(stmt, (BabyModelEntity) entity);
	}

	protected void bindEntity(SQLiteStatement stmt, BabyModelEntity entity) {
		// Fields left null stay unbound and go in as SQL NULL; without clearing first, a value
		// bound for an earlier entity would leak into this row.
		stmt.clearBindings();
 
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String packageName = entity.getPackageName();
		if (packageName != null) {
			// Bind slots are 1-based and must follow the column order of the Properties (id 1,
			// packageName 2).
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
        
	/**
	 * The offset lets this row start partway through a wider cursor; a NULL column becomes a null
	 * field, never a 0 or "".
	 */
	public BabyModelEntity readEntityAt(Cursor cursor, int offset) {
		BabyModelEntity entity = new BabyModelEntity( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // packageName
		);
		return entity;
	}

	@Override
	public Object f(Object entity) {
		return keyOf((BabyModelEntity) entity);
	}
	 
}
