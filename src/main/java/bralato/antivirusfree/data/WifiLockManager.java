package bralato.antivirusfree.data;

/**
 * Row of table WIFILOCK_MANAGER: a wifi lock by SSID.
 */
public class WifiLockManager {
    private Long id;
    private String ssidName;
    private String lockName;
    /**
     * Boxed Boolean, so it may be null. Unboxing getIsOn() straight into a condition would then
     * throw NullPointerException.
     */
    private Boolean isOn;

    /**
     * Arguments in field order; none is checked.
     */
    public WifiLockManager(Long id, String ssidName, String lockName, Boolean isOn) {
        this.id = id;
        this.ssidName = ssidName;
        this.lockName = lockName;
        this.isOn = isOn;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getSsidName() { return ssidName; }
    public void setSsidName(String ssidName) { this.ssidName = ssidName; }
    public String getLockName() { return lockName; }
    public void setLockName(String lockName) { this.lockName = lockName; }
    public Boolean getIsOn() { return isOn; }
    public void setIsOn(Boolean isOn) { this.isOn = isOn; }
}
