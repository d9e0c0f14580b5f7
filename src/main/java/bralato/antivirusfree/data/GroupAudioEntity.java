package bralato.antivirusfree.data;

/**
 * Folder row of a vault kind (tables GroupAudio, GroupImage, GroupFile, GroupVideo share this shape).
 */
public class GroupAudioEntity {
    private Long id;
    private Integer parentId;
    private String name;
    private Long createDate;

    public GroupAudioEntity(Long id, Integer parentId, String name, Long createDate) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.createDate = createDate;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Integer getParentId() { return parentId; }
    public void setParentId(Integer parentId) { this.parentId = parentId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Long getCreateDate() { return createDate; }
    public void setCreateDate(Long createDate) { this.createDate = createDate; }
    /**
     * getType(), getTime() and getFolderName() return parentId, createDate and name, so each pair
     * always agrees.
     */
    public Integer getType() { return parentId; }
    public Long getTime() { return createDate; }
    public String getFolderName() { return name; }
}
