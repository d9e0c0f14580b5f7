/*
 * Wraps AudioItem records as selectable items and adds a megabyte size label. fromList rebuilds
 * each record through fromRecord, copying all nine constructor values, and each copy starts
 * unchecked.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.files.adapter.Selectable;
import bralato.antivirusfree.scanner.AudioItem;
import bralato.antivirusfree.util.FileSizeFormatter;

public class FileItem extends AudioItem implements Selectable {
    private boolean mChecked;

    public FileItem(int id, String title, String description, String category, String date, String duration, String path, long time, long size) {
        super(id, title, description, category, date, duration, path, time, size);
    }

    public static List<FileItem> fromList(List<AudioItem> list) {
        List<FileItem> fileList = new ArrayList<>();
        // Both a null list and an empty list skip the loop and return a new empty list.
        if(list != null && list.size() > 0){
            for(AudioItem item : list){
                fileList.add(FileItem.fromRecord(item));
            }
        }
        return fileList;
    }

    public static FileItem fromRecord(AudioItem record) {
        return new FileItem(record.getId(), record.getTitle(), record.getDescription(), record.getCategory(), record.getDate(), record.getDuration(), record.getPath(), record.getTime(), record.getSize());
    }

    @Override
    public void setChecked(boolean val) {
        mChecked = val;
    }

    public String getSizeLabel() {
        // Treats the size as bytes and divides it twice by 1024 in float arithmetic before
        // formatting. For example, 5242880 becomes 5.0, which is passed to
        // FileSizeFormatter.format, and "MB" is appended to the result.
        return FileSizeFormatter.format(((float) this.getSize() / 1024.0F / 1024.0F)) + "MB";
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }
}
