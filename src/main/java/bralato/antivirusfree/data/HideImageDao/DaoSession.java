package bralato.antivirusfree.data.HideImageDao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.HideImageRecord;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Each session owns a HideImageDao built on its own copy of the shared config.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig hideImageDaoConfig;
    private final HideImageDao hideImageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // A copy of the shared config, so the identity scope stays local to this session.
        hideImageDaoConfig = daoConfigMap.get(HideImageDao.class).clone();
        // daoConfigMap must already hold HideImageDao's config, registered by the DaoMaster
        // constructor. Otherwise get returns null and clone throws.
        hideImageDaoConfig.initIdentityScope(type);
        hideImageDao = new HideImageDao(hideImageDaoConfig, this);
        registerDao(HideImageRecord.class, hideImageDao);
    }

    public HideImageDao getHideImageDao() {
        return hideImageDao;
    }
}
