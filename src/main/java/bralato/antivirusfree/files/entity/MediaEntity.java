/*
 * Wraps HideDataItem records as selectable media items and adds a size label. fromRecord passes
 * every getter value into the constructor, and the constructor then reorders them into the
 * superclass's parameter order.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.HideDataItem;
import bralato.antivirusfree.files.adapter.Selectable;

public class MediaEntity extends HideDataItem implements Selectable {
    private boolean mChecked;

    public MediaEntity(Long id, Integer type, String name, String newPath, String oldPath, String mimeType, String title, String artist, Long duration, String album, Long size, Long time) {
        // The superclass expects the arguments as id, type, title, album, artist, oldPath, name,
        // mimeType, size, newPath, duration and time, which differs from this constructor's own
        // order.
        super(id, type, title, album, artist, oldPath, name, mimeType, size, newPath, duration, time);
    }

    public static List<MediaEntity> fromList(List<HideDataItem> list) {
        List<MediaEntity> mediaList = new ArrayList<>();
        // A null list yields an empty list.
        if(list != null){
            for (HideDataItem item : list){
                mediaList.add(MediaEntity.fromRecord(item));
            }
        }
        return mediaList;
    }

    public static MediaEntity fromRecord(HideDataItem record) {
        return new MediaEntity(record.getId(), record.getType(), record.getName(), record.getNewPath(),
                record.getOldPath(), record.getMimeType(), record.getTitle(), record.getArtist(),
                record.getDuration(), record.getAlbum(), record.getSize(), record.getTime());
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
        // Here / is applied directly to the size instead of going through float math and
        // FileSizeFormatter. If the size is an integer type, the division drops the fraction:
        // 1572864 gives 1, so the label is "1MB".
        return getSize()/1024/1024 + "MB";
    }
}
