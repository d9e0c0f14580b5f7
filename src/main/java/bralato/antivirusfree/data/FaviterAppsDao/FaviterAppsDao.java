/*
 * Maps FaviterAppEntity objects to rows of an id key and a package name in the FAVITER_APPS table
 * through greenDAO's AbstractDao. bindValues writes the two fields to statement positions 1 and 2,
 * and the readEntity methods read cursor columns offset and offset+1. updateKeyAfterInsert copies
 * the row id from an insert into the entity.
 */
package bralato.antivirusfree.data.FaviterAppsDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.FaviterAppEntity;

public class FaviterAppsDao extends AbstractDao<FaviterAppEntity, Long> {

	public static final String TABLENAME = "FAVITER_APPS";

	public static class Properties {
		/**
		 * The column index must match the cursor position read in readEntity.
		 */
		public final static Property id = new Property(0, Long.class, "id", true, "_id");
		public final static Property packageName = new Property(1, String.class,
			"packageName", false, "PACKAGE_NAME");
	}

	protected FaviterAppsDao() {
		super(null, null);
	}

	/**
	 * Returns null both for a null entity and for one not yet inserted, whose id is still null.
	 */
	public Long getKey(FaviterAppEntity entity) {
		return entity != null ? entity.getId() : null;
	}

	protected Long updateKeyAfterInsert(FaviterAppEntity entity, long rowId) {
		entity.setId(rowId);
		return rowId;
	}

	protected void bindValues(SQLiteStatement stmt, FaviterAppEntity entity) {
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

	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	public FaviterAppEntity readEntity(Cursor cursor, int offset) {
		FaviterAppEntity entity = new FaviterAppEntity( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // packageName
		);
		return entity;
	}

	/**
	 * Fills an existing entity in place rather than building a new one; a NULL column sets that
	 * field to null.
	 */
	@Override
	protected void readEntity(Cursor cursor, FaviterAppEntity entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
	}

	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
