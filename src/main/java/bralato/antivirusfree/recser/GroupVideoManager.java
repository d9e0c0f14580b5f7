/*
 * Reads group-video rows, typed as AudioRecord, for one parent id from a database at the path
 * StorageUtil.getDbPath gives for "groupvideo". The constructor opens it through initDatabase, and
 * loadGroups returns an empty list while the dao is null.
 */
package bralato.antivirusfree.recser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.data.AudioRecord;
import bralato.antivirusfree.data.GroupVideoDao.DaoMaster;
import bralato.antivirusfree.data.GroupVideoDao.DaoSession;
import bralato.antivirusfree.data.GroupVideoDao.DevOpenHelper;
import bralato.antivirusfree.data.GroupVideoDao.GroupVideoDao;

public class GroupVideoManager {

    private Context context;
    private GroupVideoDao dao = null;
    private DaoSession daoSession = null;

    public GroupVideoManager(Context context) {
        this.context = context;
        initDatabase();
    }

    /**
     * Selects rows whose ParentId equals groupId; with none, the list is empty rather than null.
     */
    public List<AudioRecord> loadGroups(int groupId) {
        List<AudioRecord> result = new ArrayList<>();
        if (dao != null) {
            result = dao.queryBuilder().where(GroupVideoDao.Properties.ParentId.eq(groupId)).list();
        }

        return result;
    }

    /**
     * Opens the database only on the first call; afterwards dao is set and the body is skipped.
     */
    public void initDatabase() {
        if (dao == null) {
            DevOpenHelper helper = new DevOpenHelper(context, StorageUtil.getDbPath(context, "groupvideo"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
            dao = daoSession.getGroupVideoDao();
        }
    }

}
