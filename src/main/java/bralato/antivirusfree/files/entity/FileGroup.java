/*
 * Extends FileGroupRecord with a checked flag for the Selectable interface. fromList maps each
 * record through fromRecord, which rebuilds it from its id, name, path, MIME type, date and size.
 * The new instance starts unchecked.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.files.adapter.Selectable;
import bralato.antivirusfree.scanner.FileGroupRecord;

public class FileGroup extends FileGroupRecord implements Selectable{
    private boolean mChecked;

    public FileGroup(int id, String name, String path, String mimeType, String date, long size) {
        super(id, name, path, mimeType, date, size);
    }


    /**
     * A null input returns an empty list rather than null, so callers can iterate the result
     * directly.
     */
    public static List<FileGroup> fromList(List<FileGroupRecord> records) {
        List<FileGroup> fileGroups = new ArrayList<>();
        if(records != null){
            for (FileGroupRecord record : records){
                fileGroups.add(FileGroup.fromRecord(record));
            }
        }
        return fileGroups;
    }

    public static FileGroup fromRecord(FileGroupRecord record) {
        // Only these six values are carried over. Any other state of the source record is not part
        // of the copy.
        return new FileGroup(record.getId(), record.getName(), record.getPath(), record.getMimeType(), record.getDate(), record.getSize());
    }

    @Override
    public void setChecked(boolean val) {
        mChecked = val;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }
}
