/*
 * Adds a checked flag to GroupAudioEntity records for use through Selectable. fromList casts each
 * element of an untyped list and copies its id, type, name and time through fromRecord, so each
 * new instance starts unchecked.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.GroupAudioEntity;
import bralato.antivirusfree.files.adapter.Selectable;

// model

public class PackageEntity extends GroupAudioEntity implements Selectable {
    private boolean mChecked;

    public PackageEntity(Long id, Integer type, String name, Long time) {
        super(id, type, name, time);
    }
    /**
     * Null input returns an empty list. An element that is not a GroupAudioEntity throws
     * ClassCastException at the cast.
     */
    public static List<PackageEntity> fromList(List<?> list) {
        List<PackageEntity> packages = new ArrayList<>();
        if(list != null){
            for (Object o: list){
                packages.add(PackageEntity.fromRecord((GroupAudioEntity)o));
            }
        }
        return packages;
    }

    public static PackageEntity fromRecord(GroupAudioEntity entity) {
        return new PackageEntity(entity.getId(), entity.getType(), entity.getName(), entity.getTime());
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
