package bralato.antivirusfree.data.HideFileDao;

import android.database.sqlite.SQLiteDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class HideFileDaoMaster extends a.a.a.b_2 {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HideFileDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HideFileDao.dropTable(db, ifExists);
    }

    public HideFileDaoMaster(SQLiteDatabase db) {
        // The version passed here must match the one in HideFileOpenHelper, or the master and the
        // open helper disagree on the schema.
        super(db, 1);
        a(HideFileDao.class);
    }

    public HideFileDaoSession newSession() {
        // Each call builds a new session over the same database and DAO configs.
        return new HideFileDaoSession(a_3, a.a.a.a.d.Session, c);
    }
    
}
