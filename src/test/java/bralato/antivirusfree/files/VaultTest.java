package bralato.antivirusfree.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gc.materialdesign.widgets.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import bralato.antivirusfree.R;
import bralato.antivirusfree.StorageUtil;
import bralato.antivirusfree.activity.MainActivity;
import bralato.antivirusfree.data.AudioRecord;
import bralato.antivirusfree.data.GroupAudioEntity;
import bralato.antivirusfree.files.activity.AudioHideActivity;
import bralato.antivirusfree.files.activity.AudioPreViewActivity;
import bralato.antivirusfree.files.activity.FileHideActivity;
import bralato.antivirusfree.files.activity.FilePreViewActivity;
import bralato.antivirusfree.files.activity.PhotoPreViewActivity;
import bralato.antivirusfree.files.activity.PicHideActivity;
import bralato.antivirusfree.files.activity.PicPreViewActivity;
import bralato.antivirusfree.files.activity.SafeBoxActivity;
import bralato.antivirusfree.files.activity.VideoHideActivity;
import bralato.antivirusfree.files.activity.VideoPreViewActivity;
import bralato.antivirusfree.files.adapter.BaseFileAdapter;
import bralato.antivirusfree.recser.HiddenAudioManager;
import bralato.antivirusfree.recser.HiddenFileManager;
import bralato.antivirusfree.recser.HiddenVideoManager;
import bralato.antivirusfree.recser.PicRecordDao;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.recser.ScanServiceBinder;
import bralato.antivirusfree.scanner.FileGroupRecord;

/** The vault jobs of issue 9, from the main screen's vault button through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * The three tables the vault reads. Media stores rows by each URI's path, so these tables
     * never share a list.
     */
    public static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    public static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    final Application app = RuntimeEnvironment.getApplication();
    Media media;

    /** Stand-in for the device's media index: rows per table, deleted by "column=?". */
    public static class Media extends ContentProvider {
        /**
         * This is keyed by URI path. rows() creates a list on first use, so a query of a table
         * nothing was put in returns an empty cursor with no columns.
         */
        final Map<String, List<ContentValues>> tables = new HashMap<>();
        /**
         * Ids are counted across all tables and start at 1, so the first row inserted into any
         * table gets id 1. The video test relies on this.
         */
        long nextId = 1;

        public List<ContentValues> rows(Uri uri) {
            if (!tables.containsKey(uri.getPath())) tables.put(uri.getPath(), new ArrayList<ContentValues>());
            return tables.get(uri.getPath());
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The row is a copy, so the caller's ContentValues can be reused without changing what
            // is stored.
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.MediaColumns._ID, nextId++);
            rows(uri).add(row);
            return ContentUris.withAppendedId(uri, row.getAsLong(MediaStore.MediaColumns._ID));
        }

        /**
         * Projection, selection and order are ignored: every row comes back under the union of all
         * columns, in first-seen order. A column a row lacks reads as null.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String order) {
            Set<String> columns = new LinkedHashSet<>();
            for (ContentValues row : rows(uri)) columns.addAll(row.keySet());
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            for (ContentValues row : rows(uri)) {
                List<Object> values = new ArrayList<>();
                for (String column : columns) values.add(row.get(column));
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Only a selection of the form "column=?" with one argument is handled. Values are
         * compared as strings, so an _ID of 1 matches the argument "1". The result is the number
         * of rows removed.
         */
        @Override public int delete(Uri uri, String selection, String[] args) {
            String column = selection.substring(0, selection.indexOf('=')).trim();
            int before = rows(uri).size();
            // The loop walks a copy, so removing rows does not disturb the iteration.
            for (ContentValues row : new ArrayList<>(rows(uri))) {
                if (args[0].equals(row.getAsString(column))) rows(uri).remove(row);
            }
            return before - rows(uri).size();
        }
    }

    @Before
    public void setUp() {
        // The vault keeps its files under external storage, so getExternalStorageState() must
        // report it as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // "media" is the MediaStore authority, so every MediaStore URI the app resolves reaches
        // this provider.
        media = Robolectric.buildContentProvider(Media.class).create("media").get();
    }

    /**
     * The path is relative to the external storage root. Parent folders are created, and an
     * existing file is overwritten.
     */
    public static File file(String path, String content) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes("UTF-8"));
        }
        return f;
    }

    public static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** A media row with every column the vault reads. */
    public static void addMedia(Application app, Uri table, File f, String mime) {
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
        // The title is the name up to its first dot: "song.mp3" gives "song", and "a.b.jpg" gives
        // "a".
        cv.put(MediaStore.MediaColumns.TITLE, f.getName().replaceAll("\\..*", ""));
        cv.put(MediaStore.MediaColumns.DATA, f.getPath());
        cv.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        cv.put(MediaStore.MediaColumns.SIZE, f.length());
        // MediaStore dates are in seconds, while lastModified() is in milliseconds.
        cv.put(MediaStore.MediaColumns.DATE_MODIFIED, f.lastModified() / 1000);
        cv.put(MediaStore.MediaColumns.DATE_ADDED, f.lastModified() / 1000);
        // Audio columns go into every table, so one helper serves pictures and videos too.
        cv.put(MediaStore.Audio.AudioColumns.ARTIST, "Artist");
        cv.put(MediaStore.Audio.AudioColumns.ALBUM, "Album");
        cv.put(MediaStore.Audio.AudioColumns.DURATION, 1000L);
        app.getContentResolver().insert(table, cv);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // This takes the latest activity started from `from`. If none was started, the intent is
        // null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The laid-out row at the position. */
    static View row(Activity activity, int position) {
        // Runs posted work first, so the list has laid out its children.
        idle();
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.hide_view_list);
        // getChildAt counts only visible children. A position that is not on screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static int count(Activity activity) {
        return ((AdapterView<?>) activity.findViewById(R.id.hide_view_list)).getAdapter().getCount();
    }

    /** A folder bound into a row that showed the first file, as the list recycles rows, keeps nothing of the file. */
    static void assertFolderRowForgetsFile(Activity activity, List<?> folders, List<?> files) {
        // The view is first bound as a file at position 0, then rebound as a folder, as the list
        // does when it recycles a row. This runs with select mode both off and on.
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.hide_view_list);
        BaseFileAdapter adapter = (BaseFileAdapter) list.getAdapter();
        for (boolean select : new boolean[]{false, true}) {
            adapter.setData(null, files, -1);
            adapter.setSelectMode(select);
            View row = adapter.getView(0, null, list);
            adapter.setData(folders, files, -1);
            adapter.getView(0, row, list);
            assertEquals("", ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());
            assertEquals(View.GONE, row.findViewById(R.id.item_file_checkbox).getVisibility());
            assertFalse(row.findViewById(R.id.file_hide_layout_item).hasOnLongClickListeners());
        }
        // Puts back the plain file list, so later steps see the adapter as the screen left it.
        adapter.setSelectMode(false);
        adapter.setData(null, files, -1);
    }

    /** The laid-out row whose name is the given one. */
    static View named(Activity activity, String name) {
        // Each row() call idles. If no row has that name, the result is null.
        for (int i = 0; i < count(activity); i++) {
            View r = row(activity, i);
            if (name.contentEquals(((TextView) r.findViewById(R.id.pre_preView_txt)).getText())) return r;
        }
        return null;
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void confirmDialog() {
        ((Dialog) ShadowDialog.getLatestDialog()).getButtonAccept().performClick();
        idle();
    }

    /** Main screen, vault button, then the category row of the given position. */
    ActivityController<SafeBoxActivity> openVault() {
        // MainActivity binds to the shield. The binder is registered so the bind reaches a real
        // service instance.
        SVMonitorShield shield = Robolectric.buildService(SVMonitorShield.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SVMonitorShield.class), new ScanServiceBinder(shield));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_vault).performClick();
        // Lets the click's posted work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return next(main, SafeBoxActivity.class);
    }

    static String category(SafeBoxActivity box, int position) {
        AdapterView<?> list = (AdapterView<?>) box.findViewById(R.id.safebox_list);
        // A fresh view from the adapter, not a laid-out child, so this reflects the adapter's data
        // alone. The result reads, for example, "Audio: 1 hidden items".
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_title)).getText() + ": "
                + ((TextView) row.findViewById(R.id.tv_detail)).getText();
    }

    <T extends Activity> ActivityController<T> openKind(int position, Class<T> type) {
        // Positions follow the vault list: 0 Pictures, 1 Videos, 2 Audio, 3 Files.
        SafeBoxActivity box = openVault().get();
        AdapterView<?> list = (AdapterView<?>) box.findViewById(R.id.safebox_list);
        // The click goes to a view the adapter builds, so it depends on the listener the adapter
        // puts on the row itself.
        list.getAdapter().getView(position, null, list).performClick();
        return next(box, type);
    }

    @Test
    public void vaultListsKindsWithCountsAndHidesAudioThroughThePicker() throws Exception {
        File song = file("Music/song.mp3", "la la");
        addMedia(app, AUDIO, song, "audio/mpeg");
        ActivityController<SafeBoxActivity> box = openVault();
        assertEquals("Pictures: 0 hidden pictures", category(box.get(), 0));
        assertEquals("Videos: 0 hidden items", category(box.get(), 1));
        assertEquals("Audio: 0 hidden items", category(box.get(), 2));
        assertEquals("Files: 0 hidden items", category(box.get(), 3));

        AdapterView<?> list = (AdapterView<?>) box.get().findViewById(R.id.safebox_list);
        list.getAdapter().getView(2, null, list).performClick();
        ActivityController<AudioHideActivity> hide = next(box.get(), AudioHideActivity.class);
        assertTrue(shown(hide.get(), R.id.hide_empty));
        hide.get().findViewById(R.id.hide_add).performClick();
        ActivityController<AudioPreViewActivity> pick = next(hide.get(), AudioPreViewActivity.class);
        assertEquals(1, count(pick.get()));
        pick.get().findViewById(R.id.item_file_checkbox_all).performClick();
        pick.get().findViewById(R.id.preview_confirm).performClick();
        idle();
        assertTrue(pick.get().isFinishing());
        // Hiding removes both the file and its media row.
        assertFalse(song.exists());
        assertTrue(media.rows(AUDIO).isEmpty());

        // The hide screen reloads its list only on resume.
        hide.pause().resume();
        assertEquals(1, count(hide.get()));
        assertEquals("song", ((TextView) row(hide.get(), 0).findViewById(R.id.pre_preView_txt)).getText());
        assertFalse(shown(hide.get(), R.id.hide_empty));
        assertFolderRowForgetsFile(hide.get(), Arrays.asList(new GroupAudioEntity(1L, -1, "Mixes", 0L)),
                new HiddenAudioManager(app).loadHiddenAudio(-1));
        // The vault's counts are also read again on resume.
        box.pause().resume();
        assertEquals("Audio: 1 hidden items", category(box.get(), 2));
    }

    @Test
    public void picturesHiddenFromTheGalleryAreListedOpenedAndRestored() throws Exception {
        File a = file("DCIM/a.jpg", "picture A");
        addMedia(app, IMAGES, a, "image/jpeg");
        addMedia(app, IMAGES, file("DCIM/b.jpg", "picture B"), "image/jpeg");
        ActivityController<PicHideActivity> hide = openKind(0, PicHideActivity.class);
        assertTrue(shown(hide.get(), R.id.hide_empty));

        hide.get().findViewById(R.id.hide_add).performClick();
        ActivityController<PicPreViewActivity> pick = next(hide.get(), PicPreViewActivity.class);
        assertEquals(2, count(pick.get()));
        // In the picker, tapping the picture cell selects it. It does not open it.
        row(pick.get(), 0).findViewById(R.id.item_file_pic).performClick();
        pick.get().findViewById(R.id.preview_confirm).performClick();
        idle();
        assertTrue(pick.get().isFinishing());
        assertFalse(a.exists());
        // Only a.jpg's row goes; b.jpg's row stays.
        assertEquals(1, media.rows(IMAGES).size());

        hide.pause().resume();
        assertEquals(1, count(hide.get()));
        View cell = row(hide.get(), 0).findViewById(R.id.item_file_pic);
        cell.performClick();
        Intent viewer = shadowOf(hide.get()).getNextStartedActivity();
        assertEquals(PhotoPreViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the hidden list under the extra "list": here, one picture.
        assertEquals(1, viewer.getParcelableArrayListExtra("list").size());

        // A long click switches the screen to edit mode and shows the edit bar.
        cell.performLongClick();
        assertTrue(shown(hide.get(), R.id.hide_edit_bar));
        assertEquals(hide.get().getString(R.string.pic_preview_title_edit),
                ((TextView) hide.get().findViewById(R.id.hide_title)).getText().toString());
        hide.get().findViewById(R.id.hide_recover).performClick();
        confirmDialog();
        assertEquals("picture A", read(a));
        // Recovering writes the original bytes back and inserts a media row again.
        assertEquals(2, media.rows(IMAGES).size());
        assertEquals(0, count(hide.get()));
        assertFalse(shown(hide.get(), R.id.hide_edit_bar));
    }

    @Test
    public void hiddenVideoOpensAndIsDeletedWithoutTouchingOtherVideos() throws Exception {
        File keep = file("Movies/keep.mp4", "keep");
        File clip = file("Movies/clip.mp4", "clip");
        addMedia(app, VIDEOS, keep, "video/mp4");
        addMedia(app, VIDEOS, clip, "video/mp4");
        ActivityController<VideoHideActivity> hide = openKind(1, VideoHideActivity.class);
        hide.get().findViewById(R.id.hide_add).performClick();
        ActivityController<VideoPreViewActivity> pick = next(hide.get(), VideoPreViewActivity.class);
        assertEquals(2, count(pick.get()));
        // Row 1 is clip.mp4; keep.mp4 is not picked.
        row(pick.get(), 1).findViewById(R.id.file_hide_layout_item).performClick();
        pick.get().findViewById(R.id.preview_confirm).performClick();
        idle();
        assertFalse(clip.exists());

        hide.pause().resume();
        assertEquals(1, count(hide.get()));
        assertFolderRowForgetsFile(hide.get(), Arrays.asList(new AudioRecord(1L, -1, "Trips", 0L)),
                new HiddenVideoManager(app).loadVideosByType(-1));
        View item = row(hide.get(), 0).findViewById(R.id.file_hide_layout_item);
        item.performClick();
        Intent open = shadowOf(hide.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/mp4", open.getType());
        // The viewer is pointed at the hidden copy, not at the original path.
        File hidden = new File(open.getData().getPath());
        assertTrue(hidden.exists());

        item.performLongClick();
        hide.get().findViewById(R.id.hide_delete).performClick();
        confirmDialog();
        assertFalse(hidden.exists());
        assertFalse(clip.exists());
        assertEquals(0, count(hide.get()));
        // The vault's row id 1 is also keep.mp4's media id: that row must stay.
        assertEquals(1, media.rows(VIDEOS).size());
        assertEquals(keep.getPath(), media.rows(VIDEOS).get(0).getAsString(MediaStore.MediaColumns.DATA));
    }

    @Test
    public void filesPickedInTheBrowserAreHiddenAndDeleted() throws Exception {
        File note = file("Docs/note.txt", "secret");
        File draft = file("Docs/Old/draft.txt", "draft");
        // mkdirs() returns false if the folder already exists, so this also checks for a fresh
        // storage root.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Empty").mkdirs());
        ActivityController<FileHideActivity> hide = openKind(3, FileHideActivity.class);
        hide.get().findViewById(R.id.hide_add).performClick();
        ActivityController<FilePreViewActivity> pick = next(hide.get(), FilePreViewActivity.class);
        // An empty folder shows an empty list, not the one before it; Back climbs out of it.
        named(pick.get(), "Empty").findViewById(R.id.file_hide_layout_item).performClick();
        assertEquals(0, count(pick.get()));
        // Back inside the browser leaves the folder and does not close the screen.
        pick.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        named(pick.get(), "Docs").findViewById(R.id.file_hide_layout_item).performClick();
        assertEquals("Old", ((TextView) row(pick.get(), 0).findViewById(R.id.pre_preView_txt)).getText().toString());
        // Select-all takes every entry of the folder, the subfolder too.
        pick.get().findViewById(R.id.item_file_checkbox_all).performClick();
        pick.get().findViewById(R.id.preview_confirm).performClick();
        idle();
        assertFalse(note.exists());
        // A picked folder is hidden whole, together with what it holds.
        assertFalse(draft.getParentFile().exists());

        hide.pause().resume();
        // Two entries: the folder Old at row 0 and note.txt at row 1.
        assertEquals(2, count(hide.get()));
        View item = row(hide.get(), 1);
        assertEquals("note.txt", ((TextView) item.findViewById(R.id.pre_preView_txt)).getText().toString());
        item.findViewById(R.id.file_hide_layout_item).performLongClick();
        // An activity-wide lookup returns the first checkbox in the view tree, not necessarily the
        // one in the long-clicked row.
        hide.get().findViewById(R.id.item_file_checkbox).performClick();
        hide.get().findViewById(R.id.hide_delete).performClick();
        confirmDialog();
        assertEquals(0, count(hide.get()));
        assertEquals(0, new HiddenFileManager(app).count());
        assertFalse(note.exists());
        assertFalse(draft.getParentFile().exists());
        // A hidden copy sits at ensureDirectory(original path) + name + suffix. After the delete,
        // neither the file's copy nor the folder's copy is left.
        String hidden = StorageUtil.ensureDirectory(note.getPath());
        assertFalse(new File(hidden + "note.txt" + StorageUtil.getSuffix()).exists());
        assertFalse(new File(hidden + "Old" + StorageUtil.getSuffix()).exists());
    }

    @Test
    public void photoViewerTogglesTitleAndDeletesTheCurrentPhotoForGood() throws Exception {
        PicRecordDao pictures = new PicRecordDao(app);
        File a = file("DCIM/a.jpg", "A");
        File b = file("DCIM/b.jpg", "B");
        // Group -1 matches the group the hide screens load here. Records are hidden directly,
        // without the picker.
        pictures.hideImage(new FileGroupRecord(1, "a.jpg", a.getPath(), "image/jpeg", "0", 1), -1);
        pictures.hideImage(new FileGroupRecord(2, "b.jpg", b.getPath(), "image/jpeg", "0", 1), -1);
        ActivityController<PicHideActivity> hide = openKind(0, PicHideActivity.class);
        row(hide.get(), 1).findViewById(R.id.item_file_pic).performClick();
        // Started as Android does it: the extras go through a Parcel.
        Parcel parcel = Parcel.obtain();
        shadowOf(hide.get()).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds the parcel so the intent is read from its start.
        parcel.setDataPosition(0);
        ActivityController<PhotoPreViewActivity> viewer = Robolectric.buildActivity(
                PhotoPreViewActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup();
        ViewPager pager = (ViewPager) viewer.get().findViewById(R.id.file_preview_viewpager);
        File hiddenA = new File(StorageUtil.ensureDirectory(a.getPath()) + "a.jpg" + StorageUtil.getSuffix());
        File hiddenB = new File(StorageUtil.ensureDirectory(b.getPath()) + "b.jpg" + StorageUtil.getSuffix());
        // The viewer opens at the photo that was clicked, b.jpg.
        assertEquals(1, pager.getCurrentItem());

        // Returns the page view for b.jpg. The first tap hides the title and the second shows it
        // again.
        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        page.performClick();
        assertFalse(shown(viewer.get(), R.id.viewpage_title));
        page.performClick();
        assertTrue(shown(viewer.get(), R.id.viewpage_title));

        // Swiped back to a.jpg, the screen goes off and on: the viewer stays where it was.
        pager.setCurrentItem(0);
        // A full stop and restart, as when the screen goes off and on.
        viewer.pause().stop().restart().start().resume();
        assertEquals(0, pager.getCurrentItem());

        viewer.get().findViewById(R.id.pic_hide_img_del).performClick();
        confirmDialog();
        // Only a.jpg, the current page, is deleted; b.jpg's hidden file stays.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, pictures.count());
        assertFalse(hiddenA.exists());
        assertTrue(hiddenB.exists());
        // Once the last photo is gone, a further delete finds nothing to remove.
        for (int i = 0; i < 2; i++) {
            viewer.get().findViewById(R.id.pic_hide_img_del).performClick();
            confirmDialog();
        }
        assertEquals(0, pictures.count());
        // With nothing left, Back still closes the viewer.
        viewer.get().findViewById(R.id.btn_back).performClick();
        assertTrue(viewer.get().isFinishing());
    }
}
