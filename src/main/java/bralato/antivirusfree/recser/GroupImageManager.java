/*
 * Fetches group-image rows that share one parent id from a database at the path
 * StorageUtil.getDbPath builds from "groupimage". The database opens in the constructor through
 * initDatabase, and loadGroups answers with an empty list while the dao is null.
 */
package bralato.antivirusfree.recser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.data.GroupImage;
import bralato.antivirusfree.data.GroupImageDao.DaoMaster;
import bralato.antivirusfree.data.GroupImageDao.DaoSession;
import bralato.antivirusfree.data.GroupImageDao.DevOpenHelper;
import bralato.antivirusfree.data.GroupImageDao.GroupImageDao;

public class GroupImageManager {
    private Context context;
    private GroupImageDao dao = null;
    private DaoSession daoSession = null;

    public GroupImageManager(Context context) {
        this.context = context;
        initDatabase();
    }

    /**
     * The ParentId column must equal groupId; an id with no rows gives an empty list as well.
     */
    public List<GroupImage> loadGroups(int groupId) {
        List<GroupImage> result = new ArrayList<>();
        if (dao != null) {
            result = dao.queryBuilder().where(GroupImageDao.Properties.ParentId.eq(groupId)).list();
        }

        return result;
    }

    /**
     * Does nothing once dao is set, so calling it again never opens a second helper or session.
     */
    public void initDatabase() {
        if (dao == null) {
            DevOpenHelper helper = new DevOpenHelper(context, StorageUtil.getDbPath(context, "groupimage"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
            dao = daoSession.getGroupImageDao();
        }
    }
}
