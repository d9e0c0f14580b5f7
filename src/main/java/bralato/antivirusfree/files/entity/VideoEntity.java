/*
 * Adapts HiddenAudio records into selectable items with a megabyte size label. fromRecord copies
 * the twelve constructor values and then sets the old and new paths separately, because the
 * constructor has no parameters for them. fromList applies this to each element of an untyped
 * list.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.HiddenAudio;
import bralato.antivirusfree.files.adapter.Selectable;
import bralato.antivirusfree.util.FileSizeFormatter;

public class VideoEntity extends HiddenAudio implements Selectable {
    private boolean mChecked;

    public VideoEntity(Long id, Integer type, String title, String description, String category, String date, String duration, String artist, String album, String genre, Long size, Long time) {
        super(id, type, title, description, category, date, duration, artist, album, genre, size, time);
    }

    public static List<VideoEntity> fromList(List<?> list) {
        List<VideoEntity> videoList = new ArrayList<>();
        if(list != null){
            for (Object o: list){
                // A null list gives an empty result. Each element is cast to HiddenAudio, and an
                // element of any other type throws ClassCastException.
                videoList.add(VideoEntity.fromRecord((HiddenAudio)o));
            }
        }
        return videoList;
    }

    public static VideoEntity fromRecord(HiddenAudio record) {
        VideoEntity entity = new VideoEntity(record.getId(), record.getType(), record.getTitle(), record.getDescription(),
                record.getCategory(), record.getDate(), record.getDuration(), record.getArtist(),
                record.getAlbum(), record.getGenre(), record.getSize(), record.getTime());
        // Without these two setters, the copy would keep whatever paths the superclass constructor
        // leaves, not the paths from the record.
        entity.setOldPath(record.getOldPath());
        entity.setNewPath(record.getNewPath());
        return entity;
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
        // longValue() is called on the boxed size, so a null size throws NullPointerException.
        // With 10485760 bytes, 10.0 is passed to FileSizeFormatter.format and "MB" is appended.
        return FileSizeFormatter.format(((float)this.getSize().longValue() / 1024.0F / 1024.0F)) + "MB";
    }
}
