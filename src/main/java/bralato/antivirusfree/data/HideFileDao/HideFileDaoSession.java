package bralato.antivirusfree.data.HideFileDao;

import de.greenrobot.dao.AbstractDaoSession;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.ApkFile;

public class HideFileDaoSession extends AbstractDaoSession {

    private final de.greenrobot.dao.internal.DaoConfig daoConfig;

    private final HideFileDao hideFileDao;

    public HideFileDaoSession(SQLiteDatabase db, de.greenrobot.dao.identityscope.IdentityScopeType type,
            Map<Class<? extends de.greenrobot.dao.AbstractDao<?, ?>>, de.greenrobot.dao.internal.DaoConfig>
                    daoConfigMap) {
        super(db);

        // The shared config is copied with clone() before the type is set, so this session's setting
        // stays local.
        daoConfig = daoConfigMap.get(HideFileDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideFileDao = new HideFileDao(daoConfig, this);

        // Registers the DAO under ApkFile, the entity type this table stores.
        registerDao(ApkFile.class, hideFileDao);
    }

    public HideFileDao getHideFileDao() {
        return hideFileDao;
    }

}
