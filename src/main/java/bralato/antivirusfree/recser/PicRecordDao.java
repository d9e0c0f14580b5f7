package bralato.antivirusfree.recser;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.data.HideImageDao.DaoMaster;
import bralato.antivirusfree.data.HideImageDao.DevOpenHelper;
import bralato.antivirusfree.data.HideImageDao.HideImageDao;
import bralato.antivirusfree.data.HideImageRecord;
import bralato.antivirusfree.scanner.FileGroupRecord;
import bralato.antivirusfree.util.MissingFileFilter;
import bralato.antivirusfree.util.StorageUtils;

/**
 * Keeps hidden pictures in the hideimage database and moves their files out of and back into the
 * shared media index, as HiddenVideoManager does for videos.
 */
public class PicRecordDao {
    private Context context;
    /**
     * Stays null until initDatabase sets it. Every method checks it, so count gives 0 and the
     * loads give empty lists while it is null.
     */
    private HideImageDao dao = null;

    public PicRecordDao(Context context) {
        this.context = context;
        initDatabase();
    }

    public void initDatabase() {
        // Opens only once; later calls keep the existing session.
        if (dao == null) {
            DevOpenHelper helper = new DevOpenHelper(context, StorageUtil.getDbPath(context, "hideimage"), null);
            dao = new DaoMaster(helper.getWritableDatabase()).newSession().getHideImageDao();
        }
    }

    public int count() {
        return dao != null ? (int) dao.count() : 0;
    }

    /** Hidden pictures of one folder; rows whose file has gone are dropped on a thread. */
    public List<HideImageRecord> loadHiddenImages(int groupId) {
        List<HideImageRecord> result = new ArrayList<>();
        if (dao != null) {
            // The Type column holds the folder (group) id.
            result = dao.queryBuilder().where(HideImageDao.Properties.Type.eq(groupId)).list();
            List<HideImageRecord> lost = MissingFileFilter.extractMissingImages(result);
            if (lost.size() > 0) {
                // Removal of the lost rows runs on a separate thread and may not be finished when
                // this method returns.
                new ItemDeleteThread(this, lost).start();
            }
        }
        return result;
    }

    /** Pictures of the media index, hidden names left out. */
    public List<FileGroupRecord> loadAll() {
        List<FileGroupRecord> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // query may return null, for example when the provider is not available. That case is
        // treated as no pictures.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
            // Files whose names StorageUtils.isHiddenName accepts are left out of the list.
            if (StorageUtils.isHiddenName(name)) {
                continue;
            }
            list.add(new FileGroupRecord(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)), name,
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))));
        }
        cursor.close();
        return list;
    }

    public boolean hideImage(FileGroupRecord record, int groupId) {
        File source = new File(record.getPath());
        if (!source.exists()) {
            return false;
        }
        String hidePath = StorageUtil.ensureDirectory(record.getPath());
        // An empty path leaves nowhere to move the file, so nothing is changed.
        if (hidePath.isEmpty()) {
            return false;
        }
        // hidePath is used as a plain prefix, so it must end with a separator. Otherwise the file
        // name joins the folder name.
        File to = new File(hidePath + source.getName() + StorageUtil.getSuffix());
        // If renameTo fails, the file stays where it was and nothing is recorded.
        if (source.renameTo(to) && dao != null) {
            HideImageRecord hidden = new HideImageRecord(null, groupId, record.getName(), to.getPath(), record.getPath(),
                    record.getMimeType(), record.getDate(), record.getSize(), new Date().getTime());
            // The media index rows are removed only after the database insert reports success.
            if (dao.insert(hidden) >= 0) {
                String[] id = {String.valueOf(record.getId())};
                ContentResolver cr = context.getContentResolver();
                cr.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", id);
                // Thumbnails are keyed by IMAGE_ID, so the same id removes the cached thumbnail of
                // the hidden picture.
                cr.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Images.Thumbnails.IMAGE_ID + "=?", id);
                return true;
            }
        }
        return false;
    }

    /** Drops the row, moves the file back and lists it in the media index again. */
    public boolean recover(HideImageRecord record) {
        // A null record returns false before anything is touched.
        if (record == null) {
            return false;
        }
        // The row is dropped before the move, whether or not the move then succeeds.
        if (dao != null) {
            dao.delete(record);
        }
        File original = new File(record.getOldPath());
        if (!new File(record.getNewPath()).renameTo(original)) {
            return false;
        }
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Images.Media.DATA, original.getPath());
        // The name comes from the stored record, while size and date are read from the restored
        // file.
        cv.put(MediaStore.Images.Media.DISPLAY_NAME, record.getName());
        cv.put(MediaStore.Images.Media.TITLE, record.getName());
        cv.put(MediaStore.Images.Media.MIME_TYPE, record.getMimeType());
        cv.put(MediaStore.Images.Media.SIZE, original.length());
        // The media store keeps DATE_MODIFIED in seconds, while lastModified is in milliseconds:
        // 90500 ms gives 90.
        cv.put(MediaStore.Images.Media.DATE_MODIFIED, original.lastModified() / 1000);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
        return true;
    }

    /** Drops the row and deletes the hidden file. */
    public boolean delete(HideImageRecord record) {
        if (dao != null) {
            dao.delete(record);
        }
        // The result reflects only the file deletion; the row is gone even when this returns
        // false.
        return new File(record.getNewPath()).delete();
    }
}
