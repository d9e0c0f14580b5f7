package bralato.antivirusfree.data.GroupImageDao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.GroupImage;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig groupImageDaoConfig;
    private final GroupImageDao groupImageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // A copy of the shared config, so the identity scope stays local to this session.
        groupImageDaoConfig = daoConfigMap.get(GroupImageDao.class).clone();
        // Each session gets its own identity scope. Session caches entities per session, and None
        // turns caching off.
        groupImageDaoConfig.initIdentityScope(type);
        groupImageDao = new GroupImageDao(groupImageDaoConfig, this);
        // Routes session-level calls for GroupImage to this DAO.
        registerDao(GroupImage.class, groupImageDao);
    }

    public GroupImageDao getGroupImageDao() {
        return groupImageDao;
    }
}
