package bralato.antivirusfree.data.HideAudioDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.HiddenAudio;

public class HideAudioDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;

    private final HideAudioDao hideAudioDao;

    public HideAudioDaoSession(SQLiteDatabase db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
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
