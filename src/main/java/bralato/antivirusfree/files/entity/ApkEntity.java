/*
 * Wraps ApkFile records in a subclass that adds a checked flag, so they can be used through the
 * Selectable interface. fromList calls fromRecord on each element, and fromRecord copies the
 * record's fields into a new instance whose flag starts false.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.ApkFile;
import bralato.antivirusfree.files.adapter.Selectable;

public class ApkEntity extends ApkFile implements Selectable{
    private boolean mChecked;

    public ApkEntity(Long id, Integer beyondGroupId, String name, String oldPathUrl, String newPathUrl, Long moveDate) {
        super(id, beyondGroupId, name, oldPathUrl, newPathUrl, moveDate);
    }

    /**
     * A null list yields an empty list. Each element is cast to ApkFile, so an element of any
     * other type throws ClassCastException.
     */
    public static List<ApkEntity> fromList(List<?> list) {
        List<ApkEntity> entities = new ArrayList<>();
        if(list != null){
            for (Object o: list){
                entities.add(ApkEntity.fromRecord((ApkFile)o));
            }
        }
        return entities;
    }

    public static ApkEntity fromRecord(ApkFile record) {
        // The record's getType() value goes into the beyondGroupId parameter, and getPath() goes
        // into newPathUrl.
        return new ApkEntity(record.getId(), record.getType(), record.getName(), record.getOldPathUrl(), record.getPath(), record.getMoveDate());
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
