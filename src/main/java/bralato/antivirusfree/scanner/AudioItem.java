package bralato.antivirusfree.scanner;

/**
 * An audio file of the shared media index (MediaStore.Audio): description holds the artist, category the
 * album, date the date added, time the modification date, both in seconds.
 */
public class AudioItem {
    private int id;
    private String title;
    private String description;
    private String category;
    private String date;
    private String duration;
    private String path;
    private long time;
    private long size;

    /**
     * Arguments are stored as given, with no null checks. Description carries the artist and
     * category carries the album, so passing them in field-name order swaps the two.
     */
    public AudioItem(int id, String title, String description, String category, String date, String duration,
                     String path, long time, long size) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.category = category;
        this.date = date;
        this.duration = duration;
        this.path = path;
        this.time = time;
        this.size = size;
    }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getCategory() { return category; }
    public String getDate() { return date; }
    public String getDuration() { return duration; }
    public String getPath() { return path; }
    /**
     * Seconds, as the index stores them. Multiply by 1000 before handing this to a millisecond API
     * such as Date.
     */
    public long getTime() { return time; }
    public long getSize() { return size; }
}
