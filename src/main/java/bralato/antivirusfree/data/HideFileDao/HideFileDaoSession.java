package bralato.antivirusfree.data.HideFileDao;

import a.a.a.c_2;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.ApkFile;

public class HideFileDaoSession extends c_2 {

    private final a.a.a.b.a_2 daoConfig;

    private final HideFileDao hideFileDao;

    public HideFileDaoSession(SQLiteDatabase db, a.a.a.a.d type,
            Map<Class<? extends a.a.a.a_2<?, ?>>, a.a.a.b.a_2>
                    daoConfigMap) {
        super(db);

        // The shared config is copied with a() before the type is set, so this session's setting
        // stays local.
        daoConfig = daoConfigMap.get(HideFileDao.class).a();
        daoConfig.a(type);

        hideFileDao = new HideFileDao(daoConfig, this);

        // Registers the DAO under ApkFile, the entity type this table stores.
        a(ApkFile.class, hideFileDao);
    }

    public HideFileDao getHideFileDao() {
        return hideFileDao;
    }

}
