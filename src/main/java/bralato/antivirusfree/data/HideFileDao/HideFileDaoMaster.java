package bralato.antivirusfree.data.HideFileDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class HideFileDaoMaster extends AbstractDaoMaster {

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
        registerDaoClass(HideFileDao.class);
    }

    public HideFileDaoSession newSession() {
        // Each call builds a new session over the same database and DAO configs.
        return new HideFileDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public HideFileDaoSession newSession(IdentityScopeType type) {
        return new HideFileDaoSession(db, type, daoConfigMap);
    }

}
