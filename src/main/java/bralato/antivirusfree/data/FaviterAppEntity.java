package bralato.antivirusfree.data;

/**
 * Row of table FAVITER_APPS: one favourite app package.
 */
public class FaviterAppEntity {
    private Long id;
    private String packageName;

    /**
     * No check is made, so either field may be null.
     */
    public FaviterAppEntity(Long id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
}
