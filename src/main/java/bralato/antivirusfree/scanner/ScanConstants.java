package bralato.antivirusfree.scanner;

public class ScanConstants {
    /**
     * The flags are the single bits 1, 2, 4 and so on up to 2048, so they can be combined with OR.
     */
    static int baseFlag = 1;
    public static final int flagBit0 = baseFlag << 0;
    public static final int flagBit1 = baseFlag << 1;
    public static final int flagBit2 = baseFlag << 2;
    public static final int flagBit3 = baseFlag << 3;
    public static final int flagBit4 = baseFlag << 4;
    public static final int flagBit5 = baseFlag << 5;
    public static final int flagBit6 = baseFlag << 6;
    public static final int flagBit7 = baseFlag << 7;
    public static final int flagBit8 = baseFlag << 8;
    public static final int flagBit9 = baseFlag << 9;
    public static final int flagBit10 = baseFlag << 10;
    public static final int flagBit11 = baseFlag << 11;
    public static final int FLAG_SMS_CALL = flagBit0, FLAG_CONTACTS = flagBit1, FLAG_BOOKMARKS = flagBit2,
            FLAG_ACCOUNTS = flagBit3, FLAG_LOCATION = flagBit4, FLAG_MESSAGES = flagBit5, FLAG_RECORD_AUDIO = flagBit6,
            FLAG_AD_FRAMEWORK = flagBit7, FLAG_OUTGOING_CALLS = flagBit8, FLAG_PHONE_STATE = flagBit9,
            FLAG_CAMERA = flagBit10, FLAG_MENACE = flagBit11;

    /**
     * The rules are matched by prefix, in lower case. The Airpush pattern entry matches package
     * names with generated segments.
     */
    public static final AdNetworkRule[] AD_SIGNATURES = {
            new AdNetworkRule("Startapp", "com.startapp."),
            new AdNetworkRule("Vungle", "com.vungle."),
            new AdNetworkRule("AirPush", "com.airpush."),
            new PatternFilter("Airpush", "com\\.[a-zA-Z]{8,9}\\.[a-zA-Z]{8,9}[\\d]{6,7}\\..*"),
            new AdNetworkRule("LeadBolt", "com.LeadBolt."),
            new AdNetworkRule("Appenda", "com.appenda."),
            new AdNetworkRule("IAC", "com.iac.notification."),
            new AdNetworkRule("TapIt", "com.tapit.adview.notif."),
            new AdNetworkRule("MoolahMedia", "com.adnotify."),
            new AdNetworkRule("SendDroid", "com.senddroid."),
            new AdNetworkRule("AppBucks", "com.appbucks.sdk."),
            new AdNetworkRule("Kuguo", "cn.kuguo."),
            new AdNetworkRule("Applogin", "com.applovin."),
            new AdNetworkRule("Admob", "com.google.android.gms.ads"),
            new AdNetworkRule("Adcolony", "com.jirbo.adcolony."),
            new AdNetworkRule("Chartboost", "com.chartboost.sdk."),
            new AdNetworkRule("FacebookAds", "com.facebook.ads."),
            new AdNetworkRule("Flurry", "com.flurry.android.ads"),
            new AdNetworkRule("Inmobi", "com.inmobi.monetization"),
            new AdNetworkRule("Mopub", "com.mopub.mobileads."),
            new AdNetworkRule("Adfalcon", "com.noqoush.adfalcon.android."),
            new AdNetworkRule("TapJoy", "com.tapjoy.")
    };

    /**
     * Package name prefixes treated as exempt. Some end in a dot, so only whole package segments
     * match them, while others without the dot match any continuation.
     */
    public static final String[] SAFE_PACKAGE_PREFIXES = {
            "alias.",
            "com.actionbarsherlock.",
            "com.amazon.",
            "com.android.",//android api
            "com.clockworkmod.",
            "com.cooliris.",
            "com.crittercism",
            "com.facebook.",
            "com.google.",
            "com.moolahmedia.",
            "com.openfeint.",
            "com.paypal.",
            "com.phonegap.",
            "com.soundhound.",
            "org.acra.",
            "org.openintents.",
            "mbclean.avsecurity",
            "avmware.antimalware",
    };
}
