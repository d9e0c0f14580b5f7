/*
 * Keeps a database of files hidden by renaming them into a directory from
 * StorageUtil.ensureDirectory, each row holding old path, hidden path and group id. scanDirectory
 * lists one directory as ScanEntry items whose description is the full path; hideFile takes such
 * an entry, moves the file and inserts the row. loadHiddenFiles reads a group's rows and passes
 * those MissingFileFilter.extractMissingFiles returns to a HiddenFileDeleteThread, which calls
 * renameFile and deleteFile on this same manager from another thread.
 */
package bralato.antivirusfree.recser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.data.ApkFile;
import bralato.antivirusfree.data.HideFileDao.HideFileDao;
import bralato.antivirusfree.data.HideFileDao.HideFileDaoMaster;
import bralato.antivirusfree.data.HideFileDao.HideFileDaoSession;
import bralato.antivirusfree.data.HideFileDao.HideFileDevOpenHelper;
import bralato.antivirusfree.scanner.ScanEntry;
import bralato.antivirusfree.util.Analytics;
import bralato.antivirusfree.util.MissingFileFilter;

public class HiddenFileManager {
    private Context context;
    private String logTag = "";
    private HideFileDaoSession daoSession = null;
    private HideFileDao dao = null;

    public HiddenFileManager(Context context) {
        this.context = context;

        initDatabase();

        Analytics.trackEvent("devlog", logTag);
    }

    /**
     * Returns the group's rows straight away; the cleanup thread starts only when at least one row
     * was picked out, and it runs while the caller already uses the list.
     */
    public List<ApkFile> loadHiddenFiles(int groupId) {
        List<ApkFile> result = new ArrayList<>();

        if (dao != null) {
            result = dao.queryBuilder().where(HideFileDao.Properties.beyondGroupIdProperty.eq(groupId)).list();
            List<ApkFile> lostFiles = MissingFileFilter.extractMissingFiles(result);
            if (lostFiles.size() > 0) {
                new HiddenFileDeleteThread(this, lostFiles).start();
            }
        }

        return result;
    }

    /**
     * Lists only the direct children of the directory, without recursing, and returns null rather
     * than an empty list when the directory is empty or cannot be listed.
     */
    public List<ScanEntry> scanDirectory(String path) {

        List<ScanEntry> result = new ArrayList<>();

        File currentDir = null;

        if (path != null && (!path.isEmpty())) {
            currentDir = new File(path);
        } else {

            // With no path given, listing starts at external storage.
            currentDir = Environment.getExternalStorageDirectory();
        }

        File[] files = currentDir.listFiles();

        if (files == null || files.length == 0) {
            return null;
        }

        for (final File file : files) {
            ScanEntry scanEntry = new ScanEntry();

            // Folders get TYPE_NORMAL and every other entry TYPE_HIGH, so the level is what tells
            // them apart.
            if (file.isDirectory()) {
                scanEntry.setLevel(ScanEntry.TYPE_NORMAL);
            } else {
                scanEntry.setLevel(ScanEntry.TYPE_HIGH);
            }

            scanEntry.setName(file.getName());
            // hideFile later reads this description as the source path, so it has to stay the full
            // path.
            scanEntry.setDescription(file.getPath());

            result.add(scanEntry);

        }

        return result;
    }

    public void initDatabase() {
        if (dao == null) {
            HideFileDevOpenHelper helper = new HideFileDevOpenHelper(context, StorageUtil.getDbPath(context, "hidefile"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new HideFileDaoMaster(db).newSession();
            dao = daoSession.getHideFileDao();
        }
    }

    /**
     * Moves the file from its hidden (new) path back to its old path. The database row is dropped
     * first either way.
     */
    public boolean renameFile(ApkFile data) {
        if (data != null) {
            File original = new File(data.getOldPath());
            File hidden = new File(data.getNewPath());
            if (dao != null) {
                dao.delete(data);
            }

            if (hidden.renameTo(original))
                return true;
        }

        return false;
    }

    public boolean hideFile(ScanEntry entry, int groupId) {

        boolean isSuccess = false;
        File sharedPathFile = new File(entry.getDescription());
        if (!sharedPathFile.exists()) {
            return false;
        } else {
            // An empty hidePath stops the hide before anything is moved.
            String hidePath = StorageUtil.ensureDirectory(entry.getDescription());
            if (hidePath.isEmpty())
                return false;

            String name = entry.getName();
            String suffix = StorageUtil.getSuffix();
            // The target is hidePath, the entry's name and StorageUtil's suffix joined with
            // nothing added between them.
            File to = new File(hidePath + name + suffix);
            // Success needs both the rename and a non-negative insert id; with a null dao the
            // rename still happens but false is returned.
            if (sharedPathFile.renameTo(to)) {
                if (dao != null) {
                    // The row keeps the original path for renameFile to move the file back to, the
                    // new path, and the hide time in epoch milliseconds.
                    ApkFile hidden = new ApkFile(null, groupId, entry.getName(),
                            entry.getDescription(), to.getPath(), new Date().getTime());
                    long id = dao.insert(hidden);
                    isSuccess = id >= 0;
                }
            }
        }

        return isSuccess;
    }

    public int count() {
        // Counts by loading every row of all groups, so the cost grows with the table; 0 when
        // there is no dao.
        return dao != null ? dao.loadAll().size() : 0;
    }

    /**
     * Deletes only the file (a hidden folder with its content); no database row is touched.
     */
    public boolean deleteFile(String fullpath) {

        boolean isSuccess = false;
        if (fullpath != null && !fullpath.isEmpty()) {

            File f = new File(fullpath);
            File[] children = f.listFiles();
            // Children are removed depth-first before f itself, since File.delete fails on a
            // folder that is not empty; a failed child delete therefore makes the final delete,
            // and so the result, false.
            for (int i = 0; children != null && i < children.length; i++) deleteFile(children[i].getPath());
            isSuccess = f.delete();
        }

        return isSuccess;
    }
}
