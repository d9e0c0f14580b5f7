/*
 * Upgrades the schema by dropping the GroupAudio table and creating it anew, so every stored row
 * is lost.
 */
package bralato.antivirusfree.data.GroupAudioDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/** WARNING: Drops all tables on upgrade! */
public class GroupAudioDevOpenHelper extends GroupAudioOpenHelper {

    public GroupAudioDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // The drop must come first, because onCreate creates the table without IF NOT EXISTS and
        // would fail on an existing one.
        GroupAudioDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
