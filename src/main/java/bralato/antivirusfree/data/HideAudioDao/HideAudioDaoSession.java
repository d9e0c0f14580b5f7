package bralato.antivirusfree.data.HideAudioDao;

import a.a.a.c_2;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.HiddenAudio;

public class HideAudioDaoSession extends c_2 {

    private final a.a.a.b.a_2 daoConfig;

    private final HideAudioDao hideAudioDao;

    public HideAudioDaoSession(SQLiteDatabase db, a.a.a.a.d type,
            Map<Class<? extends a.a.a.a_2<?, ?>>, a.a.a.b.a_2>
                    daoConfigMap) {
        super(db);

        // The shared config is copied with a() before the type is set, so this session's setting
        // does not change the master's map.
        daoConfig = daoConfigMap.get(HideAudioDao.class).a();
        daoConfig.a(type);

        hideAudioDao = new HideAudioDao(daoConfig, this);

        // Registers the DAO under HiddenAudio so the session can find it by entity class.
        a(HiddenAudio.class, hideAudioDao);
    }

    public HideAudioDao getHideAudioDao() {
        return hideAudioDao;
    }

}
