package bralato.antivirusfree.data.GroupAudioDao;

import a.a.a.c_2;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import bralato.antivirusfree.data.GroupAudioEntity;

public class GroupAudioDaoSession extends c_2 {

    private final a.a.a.b.a_2 groupAudioDaoConfig;

    private final GroupAudioDao groupAudioDao;

    public GroupAudioDaoSession(SQLiteDatabase db, a.a.a.a.d type, Map<Class<? extends a.a.a.a_2<?, ?>>, a.a.a.b.a_2> daoConfigMap) {
        super(db);

        // Works on a copy of the registered config so that setting the type does not change the
        // shared map entry.
        groupAudioDaoConfig = daoConfigMap.get(GroupAudioDao.class).a();
        groupAudioDaoConfig.a(type);

        groupAudioDao = new GroupAudioDao(groupAudioDaoConfig, this);

        // Registers the DAO under its entity class so that session calls can find it.
        a(GroupAudioEntity.class, groupAudioDao);
    }
    
    public GroupAudioDao getGroupAudioDao() {
        return groupAudioDao;
    }

}
