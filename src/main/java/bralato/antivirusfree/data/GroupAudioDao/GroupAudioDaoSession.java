/*
 * Gives access to GroupAudioDao within one greenDAO session over a database. The constructor takes
 * the DAO config that GroupAudioDaoMaster registered, copies it, gives the copy its own identity
 * scope and builds the DAO on it.
 */
package bralato.antivirusfree.data.GroupAudioDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.GroupAudioEntity;

public class GroupAudioDaoSession extends AbstractDaoSession {

    private final DaoConfig groupAudioDaoConfig;

    private final GroupAudioDao groupAudioDao;

    public GroupAudioDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up next out of the master's shared config, so each
        // session caches its own entities.
        groupAudioDaoConfig = daoConfigMap.get(GroupAudioDao.class).clone();
        groupAudioDaoConfig.initIdentityScope(type);

        groupAudioDao = new GroupAudioDao(groupAudioDaoConfig, this);

        registerDao(GroupAudioEntity.class, groupAudioDao);
    }
    
    public GroupAudioDao getGroupAudioDao() {
        return groupAudioDao;
    }

}
