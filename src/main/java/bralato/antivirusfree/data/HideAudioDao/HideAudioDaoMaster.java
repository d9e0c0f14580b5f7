package bralato.antivirusfree.data.HideAudioDao;

import android.database.sqlite.SQLiteDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class HideAudioDaoMaster extends a.a.a.b_2 {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HideAudioDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HideAudioDao.dropTable(db, ifExists);
    }

    public HideAudioDaoMaster(SQLiteDatabase db) {
        // The version passed here must match the one in HideAudioOpenHelper, or the master and the
        // open helper disagree on the schema.
        super(db, 1);
        a(HideAudioDao.class);
    }

    /**
     * Each call builds a new session over the same database and DAO configs.
     */
    public HideAudioDaoSession newSession() {
        return new HideAudioDaoSession(a_3, a.a.a.a.d.Session, c);
    }
    
}
