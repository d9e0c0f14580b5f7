package bralato.antivirusfree.data.GroupAudioDao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class GroupAudioDaoMaster extends AbstractDaoMaster {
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
        // Registers the DAO so that newSession can build its config.
        registerDaoClass(GroupAudioDao.class);
    }

    public GroupAudioDaoSession newSession() {
        return new GroupAudioDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public GroupAudioDaoSession newSession(IdentityScopeType type) {
        return new GroupAudioDaoSession(db, type, daoConfigMap);
    }

}
