/*
 * Reads group-audio rows for one parent id from a database file whose path StorageUtil.getDbPath
 * builds from the name "groupaudio". The constructor opens the database through initDatabase, so
 * loadGroups can be called right after construction. While dao is still null, loadGroups gives
 * back an empty list instead of querying.
 */
package bralato.antivirusfree.recser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.data.GroupAudioDao.GroupAudioDao;
import bralato.antivirusfree.data.GroupAudioDao.GroupAudioDaoMaster;
import bralato.antivirusfree.data.GroupAudioDao.GroupAudioDaoSession;
import bralato.antivirusfree.data.GroupAudioDao.GroupAudioDevOpenHelper;
import bralato.antivirusfree.data.GroupAudioEntity;

public class GroupAudioManager {
    private Context context;
    private GroupAudioDaoSession daoSession = null;
    private GroupAudioDao dao = null;

    public GroupAudioManager(Context context) {
        this.context = context;

        initDatabase();
    }

    /**
     * Returns the rows whose parentId column equals groupId exactly; no match also gives an empty
     * list.
     */
    public List<GroupAudioEntity> loadGroups(int groupId) {
        List<GroupAudioEntity> result = new ArrayList<>();
        if (dao != null) {
            result = dao.queryBuilder().where(GroupAudioDao.Properties.parentId.eq(groupId)).list();
        }

        return result;
    }

    /**
     * The null check means the database is opened at most once, and later calls reuse the same
     * session and dao.
     */
    public void initDatabase() {
        if (dao == null) {
            GroupAudioDevOpenHelper helper = new GroupAudioDevOpenHelper(context, StorageUtil.getDbPath(context, "groupaudio"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new GroupAudioDaoMaster(db).newSession();
            dao = daoSession.getGroupAudioDao();
        }
    }
}
