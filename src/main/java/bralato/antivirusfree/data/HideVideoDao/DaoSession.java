package bralato.antivirusfree.data.HideVideoDao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.HideDataItem;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * One HideVideoDao per session, with the identity scope type given at construction.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig hideVideoDaoConfig;
    private final HideVideoDao hideVideoDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // A copy of the shared config, so the identity scope stays local to this session.
        hideVideoDaoConfig = daoConfigMap.get(HideVideoDao.class).clone();
        hideVideoDaoConfig.initIdentityScope(type);
        hideVideoDao = new HideVideoDao(hideVideoDaoConfig, this);
        // Maps entity class HideDataItem to this DAO, so session calls on HideDataItem objects go
        // through hideVideoDao.
        registerDao(HideDataItem.class, hideVideoDao);
    }

    public HideVideoDao getHideVideoDao() {
        return hideVideoDao;
    }
}
