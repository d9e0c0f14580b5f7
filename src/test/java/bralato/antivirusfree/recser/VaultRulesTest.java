package bralato.antivirusfree.recser;

import static bralato.antivirusfree.files.VaultTest.AUDIO;
import static bralato.antivirusfree.files.VaultTest.IMAGES;
import static bralato.antivirusfree.files.VaultTest.VIDEOS;
import static bralato.antivirusfree.files.VaultTest.addMedia;
import static bralato.antivirusfree.files.VaultTest.file;
import static bralato.antivirusfree.files.VaultTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import bralato.antivirusfree.data.ApkFile;
import bralato.antivirusfree.data.HideDataItem;
import bralato.antivirusfree.data.HideImageRecord;
import bralato.antivirusfree.files.VaultTest;
import bralato.antivirusfree.scanner.FileGroupRecord;
import bralato.antivirusfree.scanner.ScanEntry;

/** The rules the vault jobs rest on: what hide, restore, delete and the missing-file cleanup do to files and rows. */
@RunWith(RobolectricTestRunner.class)
public class VaultRulesTest {
    final Application app = RuntimeEnvironment.getApplication();
    VaultTest.Media media;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registered under the media authority so MediaStore queries and inserts land in this
        // provider.
        media = Robolectric.buildContentProvider(VaultTest.Media.class).create("media").get();
    }

    static ScanEntry entry(File f) {
        return new ScanEntry(f.getName(), f.getPath(), ScanEntry.TYPE_HIGH);
    }

    /**
     * Polls up to 100 times at 20 ms each, about 2 s, then asserts, so a condition that is still
     * false fails the test.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) Thread.sleep(20);
        assertTrue(condition.call());
    }

    @Test
    public void hideThenRestoreGivesBackTheSameBytesAtTheSamePath() throws Exception {
        HiddenFileManager files = new HiddenFileManager(app);
        File doc = file("Docs/plan.txt", "the plan");
        // The original is moved away, not copied: it no longer exists after hiding.
        assertTrue(files.hideFile(entry(doc), -1));
        assertFalse(doc.exists());
        ApkFile row = files.loadHiddenFiles(-1).get(0);
        assertEquals("the plan", read(new File(row.getNewPath())));
        assertTrue(files.renameFile(row));
        // Restore puts the bytes back at the original path and drops the row.
        assertEquals("the plan", read(doc));
        assertEquals(0, files.count());

        HiddenVideoManager videos = new HiddenVideoManager(app);
        File clip = file("Movies/clip.mp4", "moving pictures");
        addMedia(app, VIDEOS, clip, "video/mp4");
        // Taken before hiding, because the restored row must carry this same date in seconds.
        long modified = clip.lastModified() / 1000;
        assertTrue(videos.hideVideo(videos.queryVideos().get(0), -1));
        // Hiding also removes the file's media row.
        assertTrue(media.rows(VIDEOS).isEmpty());
        HideDataItem video = videos.loadVideosByType(-1).get(0);
        assertTrue(videos.renameVideo(video));
        assertEquals("moving pictures", read(clip));
        assertEquals(0, videos.count());
        // The media row is written once the file is back: its real size and date in seconds.
        ContentValues back = media.rows(VIDEOS).get(0);
        assertEquals(clip.getPath(), back.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals(clip.length(), (long) back.getAsLong(MediaStore.MediaColumns.SIZE));
        assertEquals(modified, (long) back.getAsLong(MediaStore.MediaColumns.DATE_MODIFIED));
        // A name with no dot is its own title.
        addMedia(app, VIDEOS, file("Movies/raw", "raw"), "video/mp4");
        // The restored clip is listed again, so the new file is taken as the second row.
        assertTrue(videos.hideVideo(videos.queryVideos().get(1), -1));
        assertTrue(videos.renameVideo(videos.loadVideosByType(-1).get(0)));
        assertEquals("raw", media.rows(VIDEOS).get(1).getAsString(MediaStore.MediaColumns.TITLE));
    }

    @Test
    public void deleteLeavesNeitherFileNorRow() throws Exception {
        PicRecordDao pictures = new PicRecordDao(app);
        File photo = file("DCIM/p.jpg", "P");
        addMedia(app, IMAGES, photo, "image/jpeg");
        assertTrue(pictures.hideImage(pictures.loadAll().get(0), -1));
        assertTrue(media.rows(IMAGES).isEmpty());
        HideImageRecord picture = pictures.loadHiddenImages(-1).get(0);
        // Deleting a hidden item removes the hidden copy and recreates neither the original file
        // nor its media row.
        assertTrue(pictures.delete(picture));
        assertFalse(new File(picture.getNewPath()).exists());
        assertFalse(photo.exists());
        assertEquals(0, pictures.count());
        assertTrue(media.rows(IMAGES).isEmpty());

        HiddenAudioManager audio = new HiddenAudioManager(app);
        File song = file("Music/s.mp3", "S");
        addMedia(app, AUDIO, song, "audio/mpeg");
        assertTrue(audio.hideAudio(audio.loadAll().get(0), -1));
        // The path is read before the delete, which drops the row.
        String hidden = audio.loadHiddenAudio(-1).get(0).getNewPath();
        assertTrue(audio.deleteHiddenAudio(audio.loadHiddenAudio(-1).get(0)));
        assertFalse(new File(hidden).exists());
        assertFalse(song.exists());
        assertEquals(0, audio.count());
    }

    @Test
    public void rowWhoseHiddenFileVanishedIsCleaned() throws Exception {
        final PicRecordDao pictures = new PicRecordDao(app);
        File photo = file("DCIM/gone.jpg", "G");
        // Hidden straight from a record, with no media row behind it.
        pictures.hideImage(new FileGroupRecord(7, "gone.jpg", photo.getPath(), "image/jpeg", "0", 1), -1);
        assertTrue(new File(pictures.loadHiddenImages(-1).get(0).getNewPath()).delete());
        // Loading leaves out rows whose hidden file is gone. The stored count may reach 0 only
        // later, hence the wait.
        assertTrue(pictures.loadHiddenImages(-1).isEmpty());
        await(() -> pictures.count() == 0);

        final HiddenFileManager files = new HiddenFileManager(app);
        File doc = file("Docs/gone.txt", "G");
        files.hideFile(entry(doc), -1);
        assertTrue(new File(files.loadHiddenFiles(-1).get(0).getNewPath()).delete());
        // A new file at the old path is left alone.
        file("Docs/gone.txt", "new");
        assertTrue(files.loadHiddenFiles(-1).isEmpty());
        await(() -> files.count() == 0);
        assertEquals("new", read(doc));
    }

    @Test
    public void filesOfOneNameFromDifferentFoldersDoNotOverwriteEachOther() throws Exception {
        HiddenFileManager files = new HiddenFileManager(app);
        File first = file("Work/report.txt", "work report");
        File second = file("Home/report.txt", "home report");
        assertTrue(files.hideFile(entry(first), -1));
        assertTrue(files.hideFile(entry(second), -1));
        List<ApkFile> rows = files.loadHiddenFiles(-1);
        assertEquals(2, rows.size());
        // One name from two folders gets two hidden paths, and each file restores to its own
        // folder.
        assertNotEquals(rows.get(0).getNewPath(), rows.get(1).getNewPath());
        for (ApkFile row : rows) assertTrue(files.renameFile(row));
        assertEquals("work report", read(first));
        assertEquals("home report", read(second));
    }
}
