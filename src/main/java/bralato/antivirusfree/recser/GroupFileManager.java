/*
 * Looks up file-group entries by parent id in a database stored at the path StorageUtil.getDbPath
 * gives for "groupfile". The constructor sets up the session and dao through initDatabase, and
 * loadGroups falls back to an empty list whenever the dao is still null.
 */
package bralato.antivirusfree.recser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.data.FileGroupEntry;
import bralato.antivirusfree.data.GroupFileDao.DaoMaster;
import bralato.antivirusfree.data.GroupFileDao.DaoSession;
import bralato.antivirusfree.data.GroupFileDao.DevOpenHelper;
import bralato.antivirusfree.data.GroupFileDao.GroupFileDao;

public class GroupFileManager {
    private Context context;
    private GroupFileDao dao = null;
    private DaoSession daoSession = null;

    public GroupFileManager(Context context) {

        this.context = context;
        initDatabase();

    }

    /**
     * Matches the ParentId column against groupId exactly; no matching row also yields an empty
     * list.
     */
    public List<FileGroupEntry> loadGroups(int groupId) {
        List<FileGroupEntry> result = new ArrayList<>();
        if (dao != null) {
            result = dao.queryBuilder().where(GroupFileDao.Properties.ParentId.eq(groupId)).list();
        }

        return result;
    }

    /**
     * Guarded by the null check, so repeated calls keep the already open session instead of
     * opening the file again.
     */
    public void initDatabase() {
        if (dao == null) {
            DevOpenHelper helper = new DevOpenHelper(context, StorageUtil.getDbPath(context, "groupfile"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
            dao = daoSession.getGroupFileDao();
        }
    }
}
