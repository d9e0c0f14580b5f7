package bralato.antivirusfree.data;

/**
 * Row of table HideFile: a hidden file, its original path (oldPathUrl) and its hidden path (newPathUrl).
 */
public class ApkFile {
    private Long id;
    /**
     * The same value is also returned by getType().
     */
    private Integer beyondGroupId;
    private String name;
    private String oldPathUrl;
    private String newPathUrl;
    private Long moveDate;

    public ApkFile(Long id, Integer beyondGroupId, String name, String oldPathUrl, String newPathUrl, Long moveDate) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.name = name;
        this.oldPathUrl = oldPathUrl;
        this.newPathUrl = newPathUrl;
        this.moveDate = moveDate;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Integer getBeyondGroupId() { return beyondGroupId; }
    public void setBeyondGroupId(Integer beyondGroupId) { this.beyondGroupId = beyondGroupId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getOldPathUrl() { return oldPathUrl; }
    public void setOldPathUrl(String oldPathUrl) { this.oldPathUrl = oldPathUrl; }
    public String getNewPathUrl() { return newPathUrl; }
    public void setNewPathUrl(String newPathUrl) { this.newPathUrl = newPathUrl; }
    public Long getMoveDate() { return moveDate; }
    public void setMoveDate(Long moveDate) { this.moveDate = moveDate; }

    // Names the list entities and managers read the same columns under.
    public Integer getType() { return beyondGroupId; }
    public String getOldPath() { return oldPathUrl; }
    public String getNewPath() { return newPathUrl; }
    /**
     * getPath() and getFilePath() both return the hidden path, not the original one.
     */
    public String getPath() { return newPathUrl; }
    public String getFilePath() { return newPathUrl; }
}
