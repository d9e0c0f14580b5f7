package bralato.antivirusfree.data;

/**
 * Row of table HideImage: a hidden picture; type is its folder id and time the moment it was hidden.
 */
public class HideImageRecord {
    /**
     * Boxed fields: any of them may be null, and nothing in this class checks them.
     */
    private Long id;
    private Integer type;
    private String name;
    private String newPath;
    private String oldPath;
    private String mimeType;
    private String description;
    private Long size;
    private Long time;

    public HideImageRecord() {
    }

    /**
     * Arguments follow the field order: id, type, name, newPath, oldPath, mimeType, description,
     * size, time.
     */
    public HideImageRecord(Long id, Integer type, String name, String newPath, String oldPath, String mimeType,
                           String description, Long size, Long time) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.newPath = newPath;
        this.oldPath = oldPath;
        this.mimeType = mimeType;
        this.description = description;
        this.size = size;
        this.time = time;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNewPath() { return newPath; }
    public void setNewPath(String newPath) { this.newPath = newPath; }
    public String getOldPath() { return oldPath; }
    public void setOldPath(String oldPath) { this.oldPath = oldPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Long getSize() { return size; }
    public void setSize(Long size) { this.size = size; }
    public Long getTime() { return time; }
    public void setTime(Long time) { this.time = time; }
    /**
     * Same value as getNewPath(); oldPath is never returned here, so callers wanting the original
     * location must use getOldPath().
     */
    public String getPath() { return newPath; }
}
