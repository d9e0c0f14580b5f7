/*
 * Maps BabyModelEntity objects to rows of two columns, an id key and a package name, through
 * greenDAO's AbstractDao. Writes go through bindValues, which fills a prepared statement by
 * position. Reads go through readKey and the two readEntity methods, which take each column at the
 * cursor offset plus the property index. After an insert, updateKeyAfterInsert stores the new row
 * id back in the entity.
 */
package bralato.antivirusfree.data.BabyModelDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bralato.antivirusfree.data.BabyModelEntity;

public class BabyModelDao extends AbstractDao<BabyModelEntity, Long> {

	public static final String TABLENAME = "BabyModel";

	public static class Properties {
		/**
		 * The first number is the column index that readEntity adds to its offset; only id is the
		 * key.
		 */
		public final static Property id = new Property(0, Long.class, "id", true, "_id");
		public final static Property packageName = new Property(1, String.class,
			"packageName", false, "PACKAGE_NAME");
	}

	protected BabyModelDao() {
		super(null, null);
	}

	public Long getKey(BabyModelEntity entity) {
		return entity != null ? entity.getId() : null;
	}

	protected Long updateKeyAfterInsert(BabyModelEntity entity, long rowId) {
		entity.setId(rowId);
		return rowId;
	}    

	/**
	 * Clearing first leaves any null field unbound, and SQLite stores an unbound parameter as
	 * NULL, so no value from an earlier entity carries over. Statement position n holds property
	 * n-1; for example, packageName goes to position 2.
	 */
	protected void bindValues(SQLiteStatement stmt, BabyModelEntity entity) {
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
        
	public BabyModelEntity readEntity(Cursor cursor, int offset) {
		BabyModelEntity entity = new BabyModelEntity( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // packageName
		);
		return entity;
	}
	 
	@Override
	protected void readEntity(Cursor cursor, BabyModelEntity entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
	}

	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
