package bralato.antivirusfree.data;

/**
 * Row of table WifiLock: a package locked under a wifi lock manager.
 */
public class WifiLockInfo {
    private Long id;
    /**
     * The name is spelled beyoundWifiManager, and the getter and setter keep that spelling.
     */
    private String beyoundWifiManager;
    private String packageName;

    /**
     * Arguments in field order. beyoundWifiManager is a String, and none of the three is checked
     * for null.
     */
    public WifiLockInfo(Long id, String beyoundWifiManager, String packageName) {
        this.id = id;
        this.beyoundWifiManager = beyoundWifiManager;
        this.packageName = packageName;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getBeyoundWifiManager() { return beyoundWifiManager; }
    public void setBeyoundWifiManager(String beyoundWifiManager) { this.beyoundWifiManager = beyoundWifiManager; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
}
