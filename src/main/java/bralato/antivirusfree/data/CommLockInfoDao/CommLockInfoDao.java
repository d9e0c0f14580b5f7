/*
 * Maps CommLockInfoEntity objects to four-column rows holding an id key, a package name and two
 * Boolean flags. bindValues writes the fields to a prepared statement by 1-based position. readKey
 * and the readEntity methods read them back from a cursor at offset plus the property index, and
 * updateKeyAfterInsert puts the row id from an insert into the entity. The flags are stored as the
 * integers 1 or 0, or as NULL when unset.
 */
package bralato.antivirusfree.data.CommLockInfoDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.CommLockInfoEntity;

public class CommLockInfoDao extends AbstractDao<CommLockInfoEntity, Long> {

	public static final String TABLENAME = "CommLock";

	public static class Properties {
		public final static Property id = new Property(0, Long.class, "id", true, "_id");
		public final static Property packageName = new Property(1, String.class,
			"packageName", false, "PACKAGE_NAME");
		public final static Property isLocked = new Property(2, Boolean.class, "isLocked",
			false, "IS_LOCKED");
		public final static Property isFaviterApp = new Property(3, Boolean.class,
			"isFaviterApp", false, "IS_FAVITER_APP");
	}

	protected CommLockInfoDao() {
		super(null, null);
	}

	public Long getKey(CommLockInfoEntity entity) {
		return entity != null ? entity.getId() : null;
	}

	protected Long updateKeyAfterInsert(CommLockInfoEntity entity, long rowId) {
		entity.setId(rowId);
		return rowId;
	}

	protected void bindValues(SQLiteStatement stmt, CommLockInfoEntity entity) {
		// Clearing first means a null field, such as an unset isLocked, stays unbound and is
		// written as NULL instead of keeping a value bound for the previous entity.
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
			stmt.bindLong(3, isLocked ? 1L : 0L);
		}

		Boolean isFaviterApp = entity.getIsFaviterApp();
		if (isFaviterApp != null) {
			stmt.bindLong(4, isFaviterApp ? 1L : 0L);
		}
	}

	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/**
	 * Builds a new entity from the row that starts at offset. A NULL flag column comes back as
	 * null rather than false, and any nonzero value reads as true, so a stored 2 gives true.
	 */
	public CommLockInfoEntity readEntity(Cursor cursor, int offset) {
		CommLockInfoEntity entity = new CommLockInfoEntity( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
				cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isLocked
				cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // isFaviterApp
		);
		return entity;
	}

	@Override
	protected void readEntity(Cursor cursor, CommLockInfoEntity entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setIsLocked(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
		entity.setIsFaviterApp(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
	}

	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
