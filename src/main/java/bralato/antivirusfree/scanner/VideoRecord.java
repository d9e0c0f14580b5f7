package bralato.antivirusfree.scanner;

/**
 * A video of the shared media index (MediaStore.Video), offered to the vault picker.
 */
public class VideoRecord {
    private int id;
    private String title;
    private String album;
    private String artist;
    private String displayName;
    private String mimeType;
    private String path;
    private long size;
    private long duration;

    public VideoRecord(int id, String title, String album, String artist, String displayName, String mimeType,
                       String path, long size, long duration) {
        this.id = id;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.path = path;
        this.size = size;
        this.duration = duration;
    }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getAlbum() { return album; }
    public String getArtist() { return artist; }
    public String getDisplayName() { return displayName; }
    public String getMimeType() { return mimeType; }
    public String getPath() { return path; }
    public long getSize() { return size; }
    public long getDuration() { return duration; }
    /**
     * getName and getFilePath match FileGroupRecord's accessors. getName is the display name, not
     * the title.
     */
    public String getName() { return displayName; }
    /**
     * Returns the duration, not a timestamp, unlike AudioItem.getTime, which is the modification
     * date.
     */
    public long getTime() { return duration; }
    public String getFilePath() { return path; }
}
