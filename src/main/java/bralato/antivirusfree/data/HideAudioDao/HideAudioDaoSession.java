package bralato.antivirusfree.data.HideAudioDao;

import de.greenrobot.dao.AbstractDaoSession;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.HiddenAudio;

public class HideAudioDaoSession extends AbstractDaoSession {

    private final de.greenrobot.dao.internal.DaoConfig daoConfig;

    private final HideAudioDao hideAudioDao;

    public HideAudioDaoSession(SQLiteDatabase db, de.greenrobot.dao.identityscope.IdentityScopeType type,
            Map<Class<? extends de.greenrobot.dao.AbstractDao<?, ?>>, de.greenrobot.dao.internal.DaoConfig>
                    daoConfigMap) {
        super(db);

        // The shared config is copied with clone() before the type is set, so this session's setting
        // does not change the master's map.
        daoConfig = daoConfigMap.get(HideAudioDao.class).clone();
        daoConfig.initIdentityScope(type);

        hideAudioDao = new HideAudioDao(daoConfig, this);

        // Registers the DAO under HiddenAudio so the session can find it by entity class.
        registerDao(HiddenAudio.class, hideAudioDao);
    }

    public HideAudioDao getHideAudioDao() {
        return hideAudioDao;
    }

}
