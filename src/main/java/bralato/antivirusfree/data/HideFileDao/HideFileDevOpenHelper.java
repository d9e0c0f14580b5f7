/*
 * Opens the file-hiding database through the base helper and answers any schema version change by
 * dropping the HideFile table and recreating it empty, so stored rows are lost on upgrade.
 */
package bralato.antivirusfree.data.HideFileDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/** WARNING: Drops all tables on upgrade! */
public class HideFileDevOpenHelper extends HideFileOpenHelper {
    public HideFileDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        HideFileDaoMaster.dropAllTables(db, true);
        // Reuses the base onCreate so the rebuilt schema matches a fresh install.
        onCreate(db);
    }
}
