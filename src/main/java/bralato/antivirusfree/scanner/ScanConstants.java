package bralato.antivirusfree.scanner;

public class ScanConstants {
    /**
     * The flags are the single bits 1, 2, 4 and so on up to 2048, so they can be combined with OR.
     */
    public static final int FLAG_SMS_CALL = 1 << 0;
    public static final int FLAG_CONTACTS = 1 << 1;
    public static final int FLAG_BOOKMARKS = 1 << 2;
    public static final int FLAG_ACCOUNTS = 1 << 3;
    public static final int FLAG_LOCATION = 1 << 4;
    public static final int FLAG_MESSAGES = 1 << 5;
    public static final int FLAG_RECORD_AUDIO = 1 << 6;
    public static final int FLAG_AD_FRAMEWORK = 1 << 7;
    public static final int FLAG_OUTGOING_CALLS = 1 << 8;
    public static final int FLAG_PHONE_STATE = 1 << 9;
    public static final int FLAG_CAMERA = 1 << 10;
    public static final int FLAG_MENACE = 1 << 11;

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
