/*
 * Hides videos by moving each file into a directory from StorageUtil.ensureDirectory, storing old
 * path, new path and media metadata as a HideDataItem row, and then deleting the video's
 * MediaStore rows. queryVideos supplies the candidates from the MediaStore as VideoRecord objects,
 * which hideVideo takes; renameVideo reverses a hide and registers the file in the MediaStore
 * again under a new id. loadVideosByType reads a group's rows and hands those
 * MissingFileFilter.extractMissingVideos returns to a HiddenVideoDeleteThread, which calls
 * deleteVideo on this manager from another thread. The database opens in the constructor, and
 * every database call here is skipped while videoDao is null.
 */
package bralato.antivirusfree.recser;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.data.HideDataItem;
import bralato.antivirusfree.data.HideVideoDao.DaoMaster;
import bralato.antivirusfree.data.HideVideoDao.DaoSession;
import bralato.antivirusfree.data.HideVideoDao.DevOpenHelper;
import bralato.antivirusfree.data.HideVideoDao.HideVideoDao;
import bralato.antivirusfree.scanner.VideoRecord;
import bralato.antivirusfree.util.Analytics;
import bralato.antivirusfree.util.DeviceUtils;
import bralato.antivirusfree.util.MissingFileFilter;
import bralato.antivirusfree.util.StorageUtils;

public class HiddenVideoManager {
    private Context context;
    private String logTag = "";
    private HideVideoDao videoDao = null;
    private DaoSession daoSession = null;

    public HiddenVideoManager(Context context) {
        this.context = context;

        initDatabase();

        Analytics.trackEvent("devlog", logTag);
    }

    /**
     * Logs the raw frame's width and height, then crops and scales it to exactly width by height;
     * OPTIONS_RECYCLE_INPUT lets the first bitmap be recycled, so only the returned one may be
     * used. Returns null when no frame could be made.
     */
    public static Bitmap createVideoThumbnail(String filePath, int width, int height, int kind) {
        // Create the thumbnail from the file
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, kind);

        if (bitmap == null) {
            return null;
        }

        Analytics.trackEvent("devlog", "w" + bitmap.getWidth());
        Analytics.trackEvent("devlog", "h" + bitmap.getHeight());

        // Resize the bitmap to width, height
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

        return bitmap;
    }

    /**
     * Removes both the video row and its thumbnail rows, matching on the MediaStore id the
     * VideoRecord carries, which is bound as a selection argument; it runs only after hideVideo
     * has stored its row.
     */
    private void deleteFromMediaStore(VideoRecord item) {
        ContentResolver cr = context.getContentResolver();
        cr.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media._ID + "=?", new String[]{String.valueOf(item.getId())});
        cr.delete(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Video.Thumbnails.VIDEO_ID + "=?", new String[]{String.valueOf(item.getId())});
    }

    /**
     * Registers the restored file as a new MediaStore row; for example a display name
     * "clip.v2.mp4" gives the title "clip.v2", and "movie" stays "movie". On success the item's
     * id, its database key until then, is replaced by the new MediaStore id; a null uri leaves it
     * unchanged.
     */
    private void insertIntoMediaStore(HideDataItem item) {

        ContentResolver cr = context.getContentResolver();
        File f = new File(item.getOldPath());

        ContentValues cv = new ContentValues();
        // The title is the display name without its last dot and extension, or the whole name.
        cv.put(MediaStore.Video.Media.TITLE, item.getDisplayName().replaceFirst("\\.[^.]*$", ""));
        cv.put(MediaStore.Video.Media.DISPLAY_NAME, item.getDisplayName());
        cv.put(MediaStore.Video.Media.DATA, item.getOldPath());
        // The file is back at the old path by now; MediaStore wants seconds.
        cv.put(MediaStore.Video.Media.DATE_MODIFIED, f.lastModified() / 1000);
        cv.put(MediaStore.Video.Media.SIZE, f.length());
        cv.put(MediaStore.Video.Media.MIME_TYPE, item.getMimeType());

        Uri uri = cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv);
        if (uri != null) {
            item.setId(ContentUris.parseId(uri));
        }
    }

    /**
     * videoType is compared with the beyondGroupId column, which hideVideo fills from its groupId
     * argument. The list is returned without waiting for the cleanup thread, which starts only
     * when at least one row was picked out.
     */
    public List<HideDataItem> loadVideosByType(int videoType) {
        List<HideDataItem> result = new ArrayList<>();
        if (videoDao != null) {
            result = videoDao.queryBuilder().where(HideVideoDao.Properties.beyondGroupId.eq(videoType)).list();
            List<HideDataItem> lostList = MissingFileFilter.extractMissingVideos(result);
            if (lostList.size() > 0) {
                new HiddenVideoDeleteThread(this, lostList).start();
            }
        }

        return result;
    }

    /**
     * The null check makes this a one-time open; later calls keep the existing session and dao.
     */
    public void initDatabase() {
        if (videoDao == null) {
            DevOpenHelper helper = new DevOpenHelper(context, StorageUtil.getDbPath(context, "hidevideo"), null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
            videoDao = daoSession.getHideVideoDao();
        }
    }

    /**
     * The database row is removed before the file is moved back, and the media row is written once
     * the file is back. A failed rename still returns false with the row already gone.
     */
    public boolean renameVideo(HideDataItem hdi) {
        if (hdi != null) {
            File hidden = new File(hdi.getNewPath());
            File original = new File(hdi.getOldPath());
            if (videoDao != null) {
                videoDao.delete(hdi);
            }

            // insertIntoMediaStore reads size and modification time from the old path, so it has
            // to run after the rename has succeeded.
            if (hidden.renameTo(original)) {
                insertIntoMediaStore(hdi);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns false at the first failing step: the source must exist, a hide directory must come
     * back non-empty, the rename must work, and the insert must give a non-negative id. The
     * MediaStore rows are deleted only after all of these; if the insert id is negative, they are
     * kept.
     */
    public boolean hideVideo(VideoRecord record, int groupId) {

        if (record != null) {
            File sharedPathFile = new File(record.getPath());
            if (!sharedPathFile.exists()) {
                return false;
            } else {

                String hidePath = StorageUtil.ensureDirectory(record.getPath());
                if (hidePath.isEmpty())
                    return false;

                String name = record.getDisplayName();
                String suffix = StorageUtil.getSuffix();
                // The target is hidePath, the display name and StorageUtil's suffix joined with
                // nothing added between them.
                File to = new File(hidePath + name + suffix);
                // The && evaluates the rename first, so the file is moved even when videoDao turns
                // out to be null.
                if (sharedPathFile.renameTo(to) && videoDao != null) {
                    // The row keeps what insertIntoMediaStore later needs, such as display name,
                    // old path and MIME type, plus the new path and the hide time in epoch
                    // milliseconds.
                    HideDataItem hdi = new HideDataItem(null, groupId, record.getTitle(),
                            record.getAlbum(), record.getArtist(), record.getPath(),
                            record.getDisplayName(), record.getMimeType(), record.getSize(),
                            to.getPath(), record.getDuration(), new Date().getTime());

                    long id = videoDao.insert(hdi);
                    if (id >= 0) {
                        deleteFromMediaStore(record);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Reads every row of the external video table, leaves out display names
     * StorageUtils.isHiddenName accepts and, when the KitKat check applies, paths containing the
     * external SD card path. Returns null rather than an empty list when there is no context or
     * the query gives no cursor.
     */
    public List<VideoRecord> queryVideos() {

        List<VideoRecord> videoRecordList = new ArrayList<>();

        // Videos on the external SD card are left out when this check applies
        boolean checkKitKat = DeviceUtils.isKitKat();
        String extSdPath = DeviceUtils.findExtSdCard();
        // With no external SD path there is nothing to exclude, and path.contains(null) would
        // throw a NullPointerException, so the check is turned off.
        if (extSdPath == null)
            checkKitKat = false;

        Cursor cursor = null;
        if (context != null) {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    //id, title, album, artist, display_name, mime_type, data, duration, size
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    if (StorageUtils.isHiddenName(displayName))
                        continue;

                    if (checkKitKat && path.contains(extSdPath))
                        continue;

                    VideoRecord videoRecord = new VideoRecord(id, title, album, artist, displayName, mimeType, path, size, duration);
                    videoRecordList.add(videoRecord);
                }

                // The list can be empty when every row was skipped; null is returned only when no
                // cursor was obtained.
                cursor.close();
                return videoRecordList;
            }
        }

        return null;
    }

    public boolean deleteVideo(HideDataItem entry) {

        boolean isSuccess = false;
        // Only a non-empty new path is handled; otherwise false is returned and the row is kept.
        if (entry.getNewPath() != null && !entry.getNewPath().isEmpty()) {
            File f = new File(entry.getNewPath());

            if (videoDao != null) {
                videoDao.delete(entry);
            }

            // The media row went at hide time; the stored id is this database's own key.
            isSuccess = f.delete();
        }

        // The result reflects only the file delete; the row removal above is not part of it.
        return isSuccess;
    }

    public int count() {
        // Loads every row across all groups just to count them; 0 when there is no dao.
        return videoDao != null ? videoDao.loadAll().size() : 0;
    }

}
