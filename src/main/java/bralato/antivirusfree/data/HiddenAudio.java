package bralato.antivirusfree.data;

/**
 * Row of table HideAudio: a hidden audio file; type is its folder id, time the moment it was hidden,
 * oldPath where it came from and newPath where it is kept.
 */
public class HiddenAudio {
    private Long id;
    private Integer type;
    private String title;
    private String description;
    private String category;
    private String date;
    private String duration;
    private String artist;
    private String album;
    private String genre;
    private Long size;
    private Long time;
    private String oldPath;
    private String newPath;

    /**
     * The constructor covers only the columns up to TIME. oldPath and newPath start null and must
     * be set through their setters, as HideAudioDao.readEntity does right after construction.
     */
    public HiddenAudio(Long id, Integer type, String title, String description, String category, String date,
                       String duration, String artist, String album, String genre, Long size, Long time) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.category = category;
        this.date = date;
        this.duration = duration;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.size = size;
        this.time = time;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getAlbum() { return album; }
    public void setAlbum(String album) { this.album = album; }
    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }
    public Long getSize() { return size; }
    public void setSize(Long size) { this.size = size; }
    public Long getTime() { return time; }
    public void setTime(Long time) { this.time = time; }
    public String getOldPath() { return oldPath; }
    public void setOldPath(String oldPath) { this.oldPath = oldPath; }
    public String getNewPath() { return newPath; }
    public void setNewPath(String newPath) { this.newPath = newPath; }
    /**
     * getPath and getName return newPath and title, under the same names HideDataItem offers. They
     * have no setters of their own, so change these values through setNewPath and setTitle.
     */
    public String getPath() { return newPath; }
    public String getName() { return title; }
}
