package bralato.antivirusfree.data;

/**
 * Row of table HideVideo: a hidden video with its media details, original path and hidden path.
 */
public class HideDataItem {
    private Long id;
    private Integer beyondGroupId;
    private String title;
    private String album;
    private String artist;
    private String oldPath;
    private String displayName;
    private String mimeType;
    private Long size;
    private String newPath;
    private Long duration;
    private Long moveDate;

    /**
     * Every field comes from the constructor, and each may be null.
     */
    public HideDataItem(Long id, Integer beyondGroupId, String title, String album, String artist, String oldPath,
                        String displayName, String mimeType, Long size, String newPath, Long duration, Long moveDate) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.oldPath = oldPath;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.size = size;
        this.newPath = newPath;
        this.duration = duration;
        this.moveDate = moveDate;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Integer getBeyondGroupId() { return beyondGroupId; }
    public void setBeyondGroupId(Integer beyondGroupId) { this.beyondGroupId = beyondGroupId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAlbum() { return album; }
    public void setAlbum(String album) { this.album = album; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getOldPath() { return oldPath; }
    public void setOldPath(String oldPath) { this.oldPath = oldPath; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public Long getSize() { return size; }
    public void setSize(Long size) { this.size = size; }
    public String getNewPath() { return newPath; }
    public void setNewPath(String newPath) { this.newPath = newPath; }
    public Long getDuration() { return duration; }
    public void setDuration(Long duration) { this.duration = duration; }
    public Long getMoveDate() { return moveDate; }
    public void setMoveDate(Long moveDate) { this.moveDate = moveDate; }
    /**
     * getType, getName, getTime and getPath carry the same names as HiddenAudio's accessors. Here
     * they return beyondGroupId, displayName, moveDate and newPath. They have no setters of their
     * own, so changes go through the underlying setters.
     */
    public Integer getType() { return beyondGroupId; }
    public String getName() { return displayName; }
    public Long getTime() { return moveDate; }
    public String getPath() { return newPath; }
}
