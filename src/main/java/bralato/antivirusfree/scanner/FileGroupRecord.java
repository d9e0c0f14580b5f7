package bralato.antivirusfree.scanner;

/**
 * A picture of the shared media index (MediaStore.Images), offered to the vault picker.
 */
public class FileGroupRecord {
    private int id;
    private String name;
    private String path;
    private String mimeType;
    private String date;
    private long size;

    /**
     * The date is kept as text as given; size is in bytes.
     */
    public FileGroupRecord(int id, String name, String path, String mimeType, String date, long size) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.date = date;
        this.size = size;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getPath() { return path; }
    public String getMimeType() { return mimeType; }
    public String getDate() { return date; }
    public long getSize() { return size; }
    /**
     * Same value as getPath. It gives this class the same accessor as VideoRecord.
     */
    public String getFilePath() { return path; }
}
