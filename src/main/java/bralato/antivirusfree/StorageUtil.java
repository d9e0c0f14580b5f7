package bralato.antivirusfree;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Where the vault keeps its records and its hidden files.
 */
public class StorageUtil {
    /**
     * The leading dot hides the folder from ordinary file listings.
     */
    private static final String HIDE_DIR = ".safebox";
    private static final String SUFFIX = ".hide";

    /** Name of the vault database of one kind, kept in the app's private database folder. */
    public static String getDbPath(Context context, String name) {
        return name + ".db";
    }

    /**
     * Hidden folder beside the source file, so that renameTo stays on one volume and files of one name
     * from different folders are kept apart. Ends with a separator; "" when it cannot be made.
     */
    public static String ensureDirectory(String sourceFilePath) {
        File parent = new File(sourceFilePath).getParentFile();
        // A bare name such as "a.jpg" has no parent folder, so there is nowhere to hide it.
        if (parent == null) {
            return "";
        }
        File dir = new File(parent, HIDE_DIR);
        // An existing folder is reused; a failed mkdirs gives "".
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        try {
            // Keeps the media scanner out of the hidden folder.
            new File(dir, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
        // For example, "/sdcard/DCIM/a.jpg" gives "/sdcard/DCIM/.safebox/".
        return dir.getPath() + File.separator;
    }

    /** Added to every hidden file name. */
    public static String getSuffix() {
        return SUFFIX;
    }
}
