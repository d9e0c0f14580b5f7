package bralato.antivirusfree.data;

/** Row of the video folder table. */
public class AudioRecord extends GroupAudioEntity {
    /**
     * Adds no fields; all columns and getters come from GroupAudioEntity.
     */
    public AudioRecord(Long id, Integer parentId, String name, Long createDate) {
        super(id, parentId, name, createDate);
    }
}
