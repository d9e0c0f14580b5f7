package bralato.antivirusfree.data;

/** Row of the file folder table. */
public class FileGroupEntry extends GroupAudioEntity {
    /**
     * Adds no fields; its table GroupFile is mapped by GroupFileDao.
     */
    public FileGroupEntry(Long id, Integer parentId, String name, Long createDate) {
        super(id, parentId, name, createDate);
    }
}
