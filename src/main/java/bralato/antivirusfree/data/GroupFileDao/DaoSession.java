package bralato.antivirusfree.data.GroupFileDao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.FileGroupEntry;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig groupFileDaoConfig;
    private final GroupFileDao groupFileDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // A copy of the shared config, so the identity scope stays local to this session.
        groupFileDaoConfig = daoConfigMap.get(GroupFileDao.class).clone();
        // Each session gets its own identity scope. Session caches entities per session, and None
        // turns caching off.
        groupFileDaoConfig.initIdentityScope(type);
        groupFileDao = new GroupFileDao(groupFileDaoConfig, this);
        // Routes session-level calls for FileGroupEntry to this DAO.
        registerDao(FileGroupEntry.class, groupFileDao);
    }

    public GroupFileDao getGroupFileDao() {
        return groupFileDao;
    }
}
