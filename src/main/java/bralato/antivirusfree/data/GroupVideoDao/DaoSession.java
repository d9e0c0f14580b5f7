package bralato.antivirusfree.data.GroupVideoDao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.AudioRecord;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * A session holds its own GroupVideoDao built on a private copy of the shared config.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig groupVideoDaoConfig;
    private final GroupVideoDao groupVideoDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // A copy of the shared config, so the identity scope stays local to this session.
        groupVideoDaoConfig = daoConfigMap.get(GroupVideoDao.class).clone();
        // daoConfigMap must already hold GroupVideoDao's config, which the DaoMaster constructor
        // registers. Otherwise get returns null and clone throws.
        groupVideoDaoConfig.initIdentityScope(type);
        groupVideoDao = new GroupVideoDao(groupVideoDaoConfig, this);
        registerDao(AudioRecord.class, groupVideoDao);
    }

    public GroupVideoDao getGroupVideoDao() {
        return groupVideoDao;
    }
}
