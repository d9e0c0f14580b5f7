package bralato.antivirusfree.recser;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.data.HiddenAudio;
import bralato.antivirusfree.data.HideAudioDao.HideAudioDao;
import bralato.antivirusfree.data.HideAudioDao.HideAudioDaoMaster;
import bralato.antivirusfree.data.HideAudioDao.HideAudioDevOpenHelper;
import bralato.antivirusfree.scanner.AudioItem;
import bralato.antivirusfree.util.MissingFileFilter;
import bralato.antivirusfree.util.StorageUtils;

/**
 * Keeps hidden audio in the hideaudio database and moves the files out of and back into the shared
 * media index, as HiddenVideoManager does for videos.
 */
public class HiddenAudioManager {
    private Context context;
    /**
     * Stays null until initDatabase sets it. Every method checks it, so count gives 0 and the
     * loads give empty lists while it is null.
     */
    private HideAudioDao dao = null;

    public HiddenAudioManager(Context context) {
        this.context = context;
        initDatabase();
    }

    public void initDatabase() {
        // Opens only once; later calls keep the existing session.
        if (dao == null) {
            HideAudioDevOpenHelper helper = new HideAudioDevOpenHelper(context, StorageUtil.getDbPath(context, "hideaudio"), null);
            dao = new HideAudioDaoMaster(helper.getWritableDatabase()).newSession().getHideAudioDao();
        }
    }

    public int count() {
        return dao != null ? (int) dao.count() : 0;
    }

    /** Hidden audio of one folder; rows whose file has gone are dropped on a thread. */
    public List<HiddenAudio> loadHiddenAudio(int groupId) {
        List<HiddenAudio> result = new ArrayList<>();
        if (dao != null) {
            // The Type column holds the folder (group) id.
            result = dao.queryBuilder().where(HideAudioDao.Properties.Type.eq(groupId)).list();
            List<HiddenAudio> lost = MissingFileFilter.extractMissingAudio(result);
            if (lost.size() > 0) {
                // Removal of the lost rows runs on a separate thread and may not be finished when
                // this method returns.
                new GroupDeleteThread(this, lost).start();
            }
        }
        return result;
    }

    /** Audio of the media index, hidden names left out. */
    public List<AudioItem> loadAll() {
        List<AudioItem> list = new ArrayList<>();
        Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // query may return null, for example when the provider is not available. That case is
        // treated as no audio.
        if (c == null) {
            return list;
        }
        while (c.moveToNext()) {
            // Files whose names StorageUtils.isHiddenName accepts are left out of the list.
            if (StorageUtils.isHiddenName(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)))) {
                continue;
            }
            list.add(new AudioItem(c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
                    c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
                    c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
                    c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)),
                    c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)),
                    c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
                    c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
                    c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)),
                    c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))));
        }
        c.close();
        return list;
    }

    public boolean hideAudio(AudioItem item, int groupId) {
        File source = new File(item.getPath());
        if (!source.exists()) {
            return false;
        }
        String hidePath = StorageUtil.ensureDirectory(item.getPath());
        // An empty path leaves nowhere to move the file, so nothing is changed.
        if (hidePath.isEmpty()) {
            return false;
        }
        // hidePath is used as a plain prefix, so it must end with a separator. Otherwise the file
        // name joins the folder name.
        File to = new File(hidePath + source.getName() + StorageUtil.getSuffix());
        // If renameTo fails, the file stays where it was and nothing is recorded.
        if (source.renameTo(to) && dao != null) {
            HiddenAudio hidden = new HiddenAudio(null, groupId, item.getTitle(), item.getDescription(), item.getCategory(),
                    item.getDate(), item.getDuration(), item.getDescription(), item.getCategory(), null,
                    item.getSize(), new Date().getTime());
            hidden.setOldPath(item.getPath());
            hidden.setNewPath(to.getPath());
            // The media index row is removed only after the database insert reports success.
            if (dao.insert(hidden) >= 0) {
                context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Audio.Media._ID + "=?", new String[]{String.valueOf(item.getId())});
                return true;
            }
        }
        return false;
    }

    /** Drops the row, moves the file back and lists it in the media index again. */
    public boolean recover(HiddenAudio audio) {
        // The row is dropped before the move, whether or not the move then succeeds.
        if (dao != null) {
            dao.delete(audio);
        }
        File original = new File(audio.getOldPath());
        if (!new File(audio.getNewPath()).renameTo(original)) {
            return false;
        }
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Audio.Media.DATA, original.getPath());
        cv.put(MediaStore.Audio.Media.DISPLAY_NAME, original.getName());
        cv.put(MediaStore.Audio.Media.TITLE, audio.getTitle());
        cv.put(MediaStore.Audio.Media.ARTIST, audio.getArtist());
        cv.put(MediaStore.Audio.Media.ALBUM, audio.getAlbum());
        // Size and date come from the restored file, not from the stored record.
        cv.put(MediaStore.Audio.Media.SIZE, original.length());
        // The media store keeps DATE_MODIFIED in seconds, while lastModified is in milliseconds:
        // 90500 ms gives 90.
        cv.put(MediaStore.Audio.Media.DATE_MODIFIED, original.lastModified() / 1000);
        context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cv);
        return true;
    }

    /** Drops the row and deletes the hidden file. */
    public boolean deleteHiddenAudio(HiddenAudio audio) {
        if (dao != null) {
            dao.delete(audio);
        }
        // The result reflects only the file deletion; the row is gone even when this returns
        // false.
        return new File(audio.getNewPath()).delete();
    }
}
