package bralato.antivirusfree.data;

/**
 * Row of table CommLock: an app package and whether it is locked and a favourite.
 */
public class CommLockInfoEntity {
    private Long id;
    private String packageName;
    /**
     * Boxed Booleans can be null. Unboxing getIsLocked() or getIsFaviterApp() into a boolean then
     * throws NullPointerException.
     */
    private Boolean isLocked;
    private Boolean isFaviterApp;

    public CommLockInfoEntity(Long id, String packageName, Boolean isLocked, Boolean isFaviterApp) {
        this.id = id;
        this.packageName = packageName;
        this.isLocked = isLocked;
        this.isFaviterApp = isFaviterApp;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public Boolean getIsLocked() { return isLocked; }
    public void setIsLocked(Boolean isLocked) { this.isLocked = isLocked; }
    public Boolean getIsFaviterApp() { return isFaviterApp; }
    public void setIsFaviterApp(Boolean isFaviterApp) { this.isFaviterApp = isFaviterApp; }
}
