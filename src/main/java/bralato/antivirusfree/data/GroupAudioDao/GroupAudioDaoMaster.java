package bralato.antivirusfree.data.GroupAudioDao;

import android.database.sqlite.SQLiteDatabase;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class GroupAudioDaoMaster extends a.a.a.b_2 {
    /**
     * Passed to SQLiteOpenHelper; raising it makes the dev helper drop and rebuild every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        GroupAudioDao.createTable(db, ifNotExists);

    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        GroupAudioDao.dropTable(db, ifExists);

    }

    public GroupAudioDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Registers the DAO so that createSession can build its config.
        a(GroupAudioDao.class);
    }

    public GroupAudioDaoSession createSession() {
        return new GroupAudioDaoSession(a_3, a.a.a.a.d.Session, c);
    }

}
