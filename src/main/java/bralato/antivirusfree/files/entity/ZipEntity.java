/*
 * Wraps VideoRecord values as selectable entries with a megabyte size label. fromRecord reads the
 * nine fields from the record and builds a new unchecked instance, and fromList does this for each
 * record in order.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.files.adapter.Selectable;
import bralato.antivirusfree.scanner.VideoRecord;
import bralato.antivirusfree.util.FileSizeFormatter;

public class ZipEntity extends VideoRecord implements Selectable{
    private boolean mChecked;

    public ZipEntity(int id, String name, String path, String mimeType, String title, String artist, String album, long size, long time) {
        // The superclass takes the arguments as id, title, album, artist, name, mimeType, path,
        // size and time, so this constructor reorders its own parameters to match.
        super(id, title, album, artist, name, mimeType, path, size, time);
    }

    public static List<ZipEntity> fromList(List<VideoRecord> list) {
        List<ZipEntity> zipEntities = new ArrayList<>();
        // A null list returns an empty list.
        if(list != null){
            for(VideoRecord record : list){
                zipEntities.add(ZipEntity.fromRecord(record));
            }
        }
        return zipEntities;
    }

    public static ZipEntity fromRecord(VideoRecord record) {
        return new ZipEntity(record.getId(), record.getName(), record.getPath(), record.getMimeType(),
                record.getTitle(), record.getArtist(), record.getAlbum(), record.getSize(),
                record.getTime());
    }

    @Override
    public void setChecked(boolean val) {
        mChecked = val;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    public String getSizeLabel() {
        // The byte size is divided twice by 1024 as a float. For example, 2621440 gives 2.5, which
        // FileSizeFormatter.format formats before "MB" is appended.
        return FileSizeFormatter.format(((float)this.getSize() / 1024.0F / 1024.0F)) + "MB";
    }
}
