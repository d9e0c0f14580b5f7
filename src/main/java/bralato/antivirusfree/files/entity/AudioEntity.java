/*
 * Adds a checked flag to AudioRecord so audio records can be handled as Selectable items. fromList
 * builds a new list by passing each element through fromRecord, which copies id, type, name and
 * time into a fresh instance whose flag starts false.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.AudioRecord;
import bralato.antivirusfree.files.adapter.Selectable;

public class AudioEntity extends AudioRecord implements Selectable {
    private boolean mChecked;

    public AudioEntity(Long id, Integer type, String name, Long time) {
        super(id, type, name, time);
    }

    public static List<AudioEntity> fromList(List<?> list) {
        List<AudioEntity> entities = new ArrayList<>();
        // A null list returns an empty list. Elements are cast to AudioRecord, so any other
        // element type throws ClassCastException.
        if(list != null){
            for(Object o : list){
                entities.add(fromRecord((AudioRecord)o));
            }
        }
        return entities;
    }

    public static AudioEntity fromRecord(AudioRecord record) {
        return new AudioEntity(record.getId(), record.getType(), record.getName(), record.getTime());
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
