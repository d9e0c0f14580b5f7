/*
 * Gives FileGroupEntry records a checked flag so they can be handled as Selectable items. fromList
 * converts an untyped list element by element through fromRecord, which copies id, type, name and
 * time.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.FileGroupEntry;
import bralato.antivirusfree.files.adapter.Selectable;

public class FolderEntity extends FileGroupEntry implements Selectable{
    private boolean mChecked;

    public FolderEntity(Long id, Integer type, String name, Long time) {
        super(id, type, name, time);
    }


    /**
     * Returns an empty list for null. Each element must be a FileGroupEntry, or the cast throws
     * ClassCastException.
     */
    public static List<FolderEntity> fromList(List<?> list) {
        List<FolderEntity> items = new ArrayList<>();
        if(list != null){
            for (Object o: list){
                items.add(FolderEntity.fromRecord((FileGroupEntry)o));
            }
        }
        return items;
    }

    public static FolderEntity fromRecord(FileGroupEntry record) {
        return new FolderEntity(record.getId(), record.getType(), record.getName(), record.getTime());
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
