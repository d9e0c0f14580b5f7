/*
 * Builds a greenDAO session holding one HideFileDao: the constructor clones that DAO's config from
 * the master's map, which must contain it, sets the identity scope type on the clone, creates the
 * DAO and registers it for ApkFile so generic session calls reach it.
 */
package bralato.antivirusfree.data.HideFileDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.ApkFile;

public class HideFileDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final HideFileDao hideFileDao;

    public HideFileDaoSession(SQLiteDatabase db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                    daoConfigMap) {
        super(db);

        // The shared config is copied with clone() before the type is set, so this session's setting
        // stays local.
        daoConfig = daoConfigMap.get(HideFileDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideFileDao = new HideFileDao(daoConfig, this);

        registerDao(ApkFile.class, hideFileDao);
    }

    public HideFileDao getHideFileDao() {
        return hideFileDao;
    }

}
