package bralato.antivirusfree.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import bralato.antivirusfree.StorageUtil;

/**
 * Opens a (hidden) file in a viewer app, typed by the extension the file had before it was hidden.
 */
public class FileOpenHelper {
    private static final FileOpenHelper instance = new FileOpenHelper();

    public static FileOpenHelper getInstance() {
        return instance;
    }

    public void openFile(Context context, String path) {
        String name = new File(path).getName();
        // Strip the hiding suffix first so the type comes from the original extension. A hidden
        // "a.jpg" is typed as "jpg".
        if (name.endsWith(StorageUtil.getSuffix())) {
            name = name.substring(0, name.length() - StorageUtil.getSuffix().length());
        }
        // A name without a dot makes lastIndexOf return -1, so the whole name is taken as the
        // extension and usually no type is found.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // With no matching app nothing opens, and the user gets no message.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
