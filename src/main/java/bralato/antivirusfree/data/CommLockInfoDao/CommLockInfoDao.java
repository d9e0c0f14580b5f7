package bralato.antivirusfree.data.CommLockInfoDao;

import a.a.a.a_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.CommLockInfoEntity;

public class CommLockInfoDao extends a_2 {

	public static final String TABLENAME = "CommLock";

	protected CommLockInfoDao() {
		super(null, null);
	}

	public Long keyOf(CommLockInfoEntity entity) {
		return entity != null ? entity.getId() : null;
	}

	protected Long assignKey(CommLockInfoEntity entity, long rowId) {
		entity.setId(rowId);
		return rowId;
	}

	@Override
	public Object a(Cursor cursor, int offset) {
		return readEntityAt(cursor, offset);
	}

	@Override
	protected Object a(Object entity, long rowId) {
		return assignKey((CommLockInfoEntity) entity, rowId);
	}

	@Override
	protected void a(SQLiteStatement stmt, Object entity) {
		bindEntity(stmt, (CommLockInfoEntity) entity);
	}

	protected void bindEntity(SQLiteStatement stmt, CommLockInfoEntity entity) {
		// Clearing first stops a value bound for an earlier entity from staying in a slot whose
		// field is now null.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String packageName = entity.getPackageName();
		if (packageName != null) {
			stmt.bindString(2, packageName);
		}

		Boolean isLocked = entity.getIsLocked();
		if (isLocked != null) {
			// SQLite has no boolean type, so true is stored as 1 and false as 0; null leaves the
			// column NULL.
			stmt.bindLong(3, isLocked ? 1L : 0L);
		}

		Boolean isFaviterApp = entity.getIsFaviterApp();
		if (isFaviterApp != null) {
			stmt.bindLong(4, isFaviterApp ? 1L : 0L);
		}
	}

	@Override
	public Object b(Cursor cursor, int offset) {
		return readKeyAt(cursor, offset);
	}

	public Long readKeyAt(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	public CommLockInfoEntity readEntityAt(Cursor cursor, int offset) {
		// Column order here must match the Properties indices 0 to 3.
		CommLockInfoEntity entity = new CommLockInfoEntity( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
				cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isLocked
				cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // isFaviterApp
		);
		return entity;
	}

	@Override
	public Object f(Object entity) {
		return keyOf((CommLockInfoEntity) entity);
	}
}
