package bralato.antivirusfree.data.HideAudioDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class HideAudioDaoMaster extends AbstractDaoMaster {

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
        registerDaoClass(HideAudioDao.class);
    }

    /**
     * Each call builds a new session over the same database and DAO configs.
     */
    public HideAudioDaoSession newSession() {
        return new HideAudioDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public HideAudioDaoSession newSession(IdentityScopeType type) {
        return new HideAudioDaoSession(db, type, daoConfigMap);
    }

}
