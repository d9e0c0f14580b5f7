package bralato.antivirusfree.data;

/** Row of the image folder table. */
public class GroupImage extends GroupAudioEntity {
    /**
     * Adds no fields; its table is mapped by GroupImageDao.
     */
    public GroupImage(Long id, Integer parentId, String name, Long createDate) {
        super(id, parentId, name, createDate);
    }
}
