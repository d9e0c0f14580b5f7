/*
 * Turns GroupImage records into selectable copies: fromRecord copies id, type, name and time into
 * a new instance, and fromList does this for each item. The checked flag is held only in the
 * wrapper and starts false.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.GroupImage;
import bralato.antivirusfree.files.adapter.Selectable;

public class DocumentEntity extends GroupImage implements  Selectable{
    private boolean mChecked;

    public DocumentEntity(Long id, Integer type, String name, Long time) {
        super(id, type, name, time);
    }


    /**
     * The parameter is typed as List<GroupImage>, so no cast is needed. A null list gives an empty
     * result, and item order is kept.
     */
    public static List<DocumentEntity> fromList(List<GroupImage> items) {
        List<DocumentEntity> entityList = new ArrayList<>();
        if(items != null){
            for (GroupImage item : items){
                entityList.add(DocumentEntity.fromRecord(item));
            }
        }
        return entityList;
    }

    public static DocumentEntity fromRecord(GroupImage record) {
        return new DocumentEntity(record.getId(), record.getType(), record.getName(), record.getTime());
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
